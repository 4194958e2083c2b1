/*
 * Tracks progress through bar counts from equipment checks, item totals accumulated from inventory
 * scans, and per-hour rates for items and value. The bank-based estimates in countItems and
 * totalGp depend on the type of strategy held by the bar manager. They read the bank through a
 * container cached from the last time it was open. Both rate figures share one start instant, set
 * by whichever of totalCount or totalValue runs first, and they are refreshed only as a side
 * effect of those calls.
 */
package app.bank.decision;

import java.time.Duration;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.Getter;

import net.runelite.api.Client;
import net.runelite.api.InventoryID;
import net.runelite.api.ItemContainer;
import net.unethicalite.api.items.Equipment;

@Singleton
public class FurnaceProfitTracker {
    /**
     * Filled once in the static initializer and read by fixed index as item ids, increments and
     * starting values, so reordering the array changes every use.
     */
    private static int[] constants;

    @Inject
    private FurnaceBarManager barManager;
    @Inject
    private FurnaceController controller;
    @Inject
    private Client client;

    @Getter
    private int itemsPerHour;
    @Getter
    private int barCount;
    @Getter
    private int gpPerHour;

    /**
     * Running total per item id: scanItems adds to it, and totalCount and totalValue sum it.
     */
    private final Map<Integer, Integer> itemCounts;
    private Instant startTime;
    /**
     * The last non-null bank container, kept so that estimates still work after the bank closes.
     */
    private ItemContainer bankContainer;

    static {
        initConstants();
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static void initConstants() {
        constants = new int[14];
        constants[0] = (0xe9 ^ 0xb2 ^ (0x33 ^ 0x25)) & (0xd6 ^ 0x9b ^ (0xc9 ^ 0x9b) & ~(0xd1 ^ 0x83) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = -(~0x6123 & 0x637f) & (~0x804 & 0x6aff);
        constants[3] = "  ".length();
        constants[4] = ~0xe38 & 0xffd;
        constants[5] = -(~0x449e & 0x769f) & (~0x43 & 0x33ff);
        constants[6] = 0x76 ^ 0x73;
        constants[7] = -(~0x2aac & 0x6ead) & (~0x24a & 0x4f7f);
        constants[8] = -(~0xf34 & 0x2f7f) & (~0x4080 & 0x69fb);
        constants[9] = ~0xc8 & 0x9ff;
        constants[10] = "   ".length();
        constants[11] = -(~0x210a & 0x654b) & (~0x1004 & 0x5d7d);
        constants[12] = 0x71 ^ 0x75;
        constants[13] = ~0x440 & 0xd7b;
    }

    private static int compare(final double a, final double b) {
        // A NaN argument falls through to -1, as does a smaller first value.
        return a > b ? 1 : (a == b ? 0 : -1);
    }

    private static boolean isLess(int i, int len) {
        return i < len;
    }

    private static int compareDouble(final double a, final double b) {
        return a > b ? 1 : (a == b ? 0 : -1);
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public void reset() {
        // The per-hour figures are not cleared here; they change only on the next totalCount or
        // totalValue call, which restarts the clock.
        this.itemCounts.clear();
        this.barCount = constants[0];
        this.startTime = null;
    }

    private double gpOfItem(final int n) {
        return this.gpOf(BarType2.findMatching(n));
    }

    private int countOfItem(final int n) {
        return this.countOf(BarType2.findMatching(n));
    }

    public double totalGp() {
        final FurnaceTaskBase strategy = this.barManager.getStrategy();
        if (isNonZero(strategy instanceof BankDecisionBranch ? 1 : 0)) {
            // BankDecisionBranch is checked before BankDecisionBase, so a strategy matching both
            // adds constants[5] to its own item. A null strategy matches none of the checks and
            // yields 0.0.
            return this.gpOfItem(constants[5]) + this.gpOfItem(((BankDecisionBranch) strategy).getItemId());
        }
        if (isNonZero(strategy instanceof BankDecisionBase ? 1 : 0)) {
            return this.gpOfItem(((BankDecisionBase) strategy).getItemId());
        }
        if (isNonZero(strategy instanceof ActionSelector ? 1 : 0)) {
            return this.gpOfItem(constants[5]);
        }
        return 0.0;
    }

    public int totalCount() {
        int total = constants[0];
        // Summing also refreshes itemsPerHour, so reading that getter without calling this first
        // returns a stale rate.
        for (int keys : itemCounts.keySet()) {
            total += itemCounts.getOrDefault(keys, constants[0]);
        }
        updateItemRate(total);
        return total;
    }

    public double totalValue() {
        double total = 0d;
        for (int keys : itemCounts.keySet()) {
            final int count = itemCounts.getOrDefault(keys, constants[0]);
            final BarType2 barType = BarType2.findMatching(keys);
            // Each item count is weighted by its bar type's getSuccessRate, and the sum also feeds
            // gpPerHour.
            total += count * barType.getSuccessRate();
        }
        updateGpRate(total);
        return total;
    }

    public void scanItems() {
        final int[] inventoryItems = new int[]{
                constants[7],
                constants[8],
                constants[9],
                constants[11],
                constants[13]
        };
        // Each call adds the current inventory amount on top of the stored total, so a load
        // scanned twice is counted twice. Zero counts are skipped, so absent ids get no map entry.
        for (final int itemId : inventoryItems) {
            final int itemCount = controller.getInventoryCounter().countItems(itemId);
            if (isPositive(itemCount)) {
                itemCounts.put(itemId, itemCounts.getOrDefault(itemId, constants[0]) + itemCount);
            }
        }
    }

    public void countBars() {
        final int barId = constants[2];
        // Adds constants[3] when the item with id constants[2] is equipped, and constants[1]
        // otherwise.
        if (isNonZero(Equipment.contains(barId) ? 1 : 0)) {
            barCount += constants[3];
        } else {
            barCount += constants[1];
        }
    }

    // Falls back to the last seen bank contents while the bank is closed
    private ItemContainer getBankContainer() {
        final ItemContainer container = this.client.getItemContainer(InventoryID.BANK);
        if (isNotNull(container)) {
            return this.bankContainer = container;
        }
        // Null until a bank container has been seen once, in which case countOf returns
        // constants[0].
        return this.bankContainer;
    }

    private int countOf(final BarType2 barType) {
        final ItemContainer bankContainer = this.getBankContainer();
        if (isNull(bankContainer)) {
            return constants[0];
        }
        final int results = bankContainer.count(barType.getOreId());
        // Returning early for a zero cost also avoids dividing by zero. Example: 100 ore, 150
        // banked of constants[4] and a cost of 2 give min(100, 150 / 2) = 75.
        if (isZero(barType.getCoalCost())) {
            return results;
        }
        // Also limited by the banked amount of the secondary item
        return Math.min(results, bankContainer.count(constants[4]) / barType.getCoalCost());
    }

    private double gpOf(final BarType2 barType) {
        return this.countOf(barType) * barType.getSuccessRate();
    }

    private void updateItemRate(int currentTotal) {
        Instant now = Instant.now();
        // The first rate update of either kind starts the shared clock.
        if (isNull(startTime)) {
            startTime = now;
        }

        Duration duration = Duration.between(startTime, now);
        // Milliseconds are divided as longs first, so only whole seconds count: 90500 ms gives 90
        // s, or 0.025 h, and a total of 50 becomes 2000 per hour.
        double hoursElapsed = duration.toMillis() / 1000L / 3600.0;

        // During the first second the elapsed hours are zero and the previous rate is kept, which
        // avoids a division by zero.
        if (isZero(duration.isNegative() ? 1 : 0) && isNonZero(compareDouble(hoursElapsed, 0))) {
            itemsPerHour = (int) Math.floor(currentTotal / hoursElapsed);
        }
    }

    private void updateGpRate(double currentTotalGp) {
        Instant now = Instant.now();
        if (isNull(startTime)) {
            startTime = now;
        }

        Duration duration = Duration.between(startTime, now);
        double hoursElapsed = duration.toMillis() / 1000L / 3600.0;

        // Same guard as for items: a negative or sub-second span keeps the last gpPerHour.
        if (isZero(duration.isNegative() ? 1 : 0) && isNonZero(compare(hoursElapsed, 0))) {
            gpPerHour = (int) Math.floor(currentTotalGp / hoursElapsed);
        }
    }

    public FurnaceProfitTracker() {
        this.barCount = constants[0];
        this.itemCounts = new HashMap<>();
        this.itemsPerHour = constants[0];
        this.gpPerHour = constants[0];
    }

    public int countItems() {
        final FurnaceTaskBase strategy = this.barManager.getStrategy();
        // Mirrors totalGp with counts instead of value: the same type order, and a null strategy
        // gives constants[0].
        if (isNonZero(strategy instanceof BankDecisionBranch ? 1 : 0)) {
            return this.countOfItem(constants[5]) + this.countOfItem(((BankDecisionBranch) strategy).getItemId());
        }
        if (isNonZero(strategy instanceof BankDecisionBase ? 1 : 0)) {
            return this.countOfItem(((BankDecisionBase) strategy).getItemId());
        }
        if (isNonZero(strategy instanceof ActionSelector ? 1 : 0)) {
            return this.countOfItem(constants[5]);
        }
        return constants[0];
    }
}
