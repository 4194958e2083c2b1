/*
 * Holds the current strategy chosen from configuration and turns it into the next task to run.
 * updateStrategy builds a candidate through createStrategy and swaps it in only when the type
 * changes, clearing the cached selection. resolveSelection asks a separate selector first, falls
 * back to the active strategy and caches that answer. A set of name predicates is kept for callers
 * to fill and query.
 */
package app.bank.decision;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import gg.normetro.minigames.SquireBlastFurnaceConfig;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import lombok.Getter;

@Singleton
public class FurnaceBarManager {

    @Inject
    private SquireBlastFurnaceConfig config;
    @Inject
    private FurnaceController controller;

    /**
     * Consulted before the strategy on every resolve, so any task it yields takes priority.
     */
    private final InventoryBankSelector staminaSelector = new InventoryBankSelector();
    /**
     * Mutable and handed out directly by getPredicates, so callers add and remove matchers on this
     * same set.
     */
    private final Set<Predicate<String>> predicates = new HashSet<>();
    @Getter
    private Task2 selection;
    private FurnaceTaskBase strategy;

    public Task2 resolveSelection() {
        if (isNull(strategy)) {
            return null;
        }
        // The shared overlay highlight is cleared before each resolve, even when the selector ends
        // up answering.
        InventoryItemOverlay.highlightedItem = null;
        // The selector is resolved twice and the second result is returned; this path leaves the
        // cached selection unchanged.
        if (isNotNull(staminaSelector.resolve(controller))) {
            return staminaSelector.resolve(controller);
        }
        Task2 selection = strategy.resolve(controller);
        this.selection = selection;
        return selection;
    }

    public void updateStrategy() {
        FurnaceTaskBase strategy = this.createStrategy();
        // A null candidate leaves the current strategy and selection untouched.
        if (isNotNull(strategy)) {
            // Only replace the current strategy when its type changes
            if (isNull(this.strategy) || !isNonZero(this.strategy.getClass().isInstance(strategy) ? 1 : 0)) {
                // reset runs before the assignment, so a selection from the old strategy never
                // survives the switch.
                this.reset();
                this.strategy = strategy;
            }
        }
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    public void reset() {
        this.strategy = null;
        this.selection = null;
    }

    public FurnaceTaskBase getStrategy() {
        return this.strategy;
    }

    public Set<Predicate<String>> getPredicates() {
        return this.predicates;
    }

    public boolean matchesAny(final Task2 task2) {
        // Each predicate receives the task's name; an empty set yields false.
        return this.predicates.stream().anyMatch(t -> t.test(task2.getName()));
    }

    // An active strategy of a given kind keeps that kind selected
    private FurnaceTaskBase createStrategy() {
        // Gold, or a running ActionSelector, enters the hybrid branch. Hybrid choices are checked
        // in the order mithril, adamantite, runite, the first match wins, and otherwise an
        // ActionSelector results.
        if (config.barChoice().equals(BarChoice.GOLD) || isNonZero(this.strategy instanceof ActionSelector ? 1 : 0)) {
            if (config.hybrid()) {
                if (config.hybridChoice().equals(BarChoice.MITHRIL) || isNonZero(this.strategy instanceof MithrilBarSmelting ? 1 : 0)) {
                    return new MithrilOreSmelting();
                }
                if (config.hybridChoice().equals(BarChoice.ADAMANTITE) || isNonZero(this.strategy instanceof AdamantiteOreTask ? 1 : 0)) {
                    return new AdamantiteBarTask();
                }
                if (config.hybridChoice().equals(BarChoice.RUNITE) || isNonZero(this.strategy instanceof RuniteBarSmelting ? 1 : 0)) {
                    return new RuniteOreSmelting();
                }
                return new ActionSelector();
            }
            return new ActionSelector();
        }
        // The remaining choices map one to one; any other value returns null, which updateStrategy
        // ignores, so the current strategy stays.
        if (config.barChoice().equals(BarChoice.STEEL)) {
            return new IronOreSmelting();
        }
        if (config.barChoice().equals(BarChoice.MITHRIL)) {
            return new MithrilBarSmelting();
        }
        if (config.barChoice().equals(BarChoice.ADAMANTITE)) {
            return new AdamantiteOreTask();
        }
        if (config.barChoice().equals(BarChoice.RUNITE)) {
            return new RuniteBarSmelting();
        }
        return null;
    }
}
