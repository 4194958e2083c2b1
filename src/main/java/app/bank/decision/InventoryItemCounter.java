package app.bank.decision;

import java.util.Arrays;
import java.util.stream.IntStream;

import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.api.ItemContainer;
import net.runelite.api.ItemID;

public class InventoryItemCounter {

    private static final int ZERO = 0;

    /**
     * Standard inventory size.
     */
    private static final int INVENTORY_SIZE = 28;

    @Inject
    private Client client;

    /**
     * Cached snapshot of inventory items.
     */
    private Item[] cachedItems = new Item[ZERO];

    /**
     * Reference to the inventory container.
     */
    private ItemContainer inventory;

    /**
     * Checks if inventory contains any of the given items.
     *
     * @param itemIds the item IDs to check for
     * @return true if count exceeds zero
     */
    public boolean hasItems(final int... itemIds) {
        return countItems(itemIds) > ZERO;
    }

    /**
     * Checks if inventory has at least one free slot.
     *
     * @return true if there is any free slot in the inventory
     */
    public boolean hasAnyStacks() {
        return countItemStacks() > ZERO;
    }

    /**
     * Counts inventory slots that do not hold items.
     *
     * @return the number of free slots
     */
    public int countItemStacks() {
        refreshInventory();
        // Counting starts from 28 and subtracts each slot with a positive quantity, so 20 filled
        // slots give 8.
        int count = INVENTORY_SIZE;
        for (Item item : inventory == null ? new Item[ZERO] : inventory.getItems()) {
            if (item.getQuantity() > ZERO) {
                count--;
            }
        }
        return count;
    }

    /**
     * Counts the total quantity of specific item IDs in the inventory.
     *
     * @param itemIds the item IDs to count
     * @return the sum of quantities for all matching items
     */
    public int countItems(final int... itemIds) {
        refreshInventory();
        int total = ZERO;
        for (final int itemId : itemIds) {
            // Quantities for every requested ID are added, so passing an ID twice counts its items
            // twice.
            total += inventory == null ? ZERO : inventory.count(itemId);
        }
        return total;
    }

    /**
     * Checks if the quantity of an item changed since the last snapshot.
     *
     * @param itemId the item ID to check
     * @return true if the current quantity differs from the snapshot
     */
    public boolean containsItem(final int itemId) {
        // Both a gain and a loss count as a change.
        return getDiff(itemId) != ZERO;
    }

    /**
     * Counts the inventory size minus the occupied slots holding items other than
     * the listed bars, ores and coal.
     *
     * @return the number of slots not taken by unlisted items
     */
    public int countUnlistedStacks() {
        refreshInventory();
        int count = INVENTORY_SIZE;
        final int[] knownIds = new int[]{
                ItemID.IRON_BAR,
                ItemID.MITHRIL_BAR,
                ItemID.ADAMANTITE_BAR,
                ItemID.RUNITE_BAR,
                ItemID.GOLD_BAR,
                ItemID.STEEL_BAR,
                ItemID.IRON_ORE,
                ItemID.MITHRIL_ORE,
                ItemID.ADAMANTITE_ORE,
                ItemID.RUNITE_ORE,
                ItemID.GOLD_ORE,
                ItemID.COAL
        };
        for (Item item : inventory == null ? new Item[ZERO] : inventory.getItems()) {
            // Slots holding a listed bar, ore or coal, or holding nothing, leave the count
            // unchanged.
            boolean isUnknown = IntStream.of(knownIds).noneMatch(id -> id == item.getId());
            if (isUnknown && item.getQuantity() > ZERO) {
                count--;
            }
        }
        return count;
    }

    /**
     * Returns the difference between the current count of an item and its cached snapshot quantity.
     *
     * @param itemId the item ID to check
     * @return positive if more items now, negative if fewer
     */
    public int getDiff(final int itemId) {
        return countItems(itemId) - getCachedQuantity(itemId);
    }

    /**
     * Takes a snapshot of current inventory items for later diff comparison.
     */
    public void snapshotInventory() {
        refreshInventory();
        if (inventory != null) {
            // The array is cloned so that later changes to the container array do not alter the
            // snapshot.
            cachedItems = inventory.getItems().clone();
        }
    }

    /**
     * Resets the cached state, clearing inventory references and cached items.
     */
    public void reset() {
        inventory = null;
        // After a reset the snapshot is empty, so getDiff returns the full current quantity until
        // the next snapshot.
        cachedItems = new Item[ZERO];
    }

    /**
     * Gets the cached quantity of a specific item from the last snapshot.
     *
     * @param itemId the item ID to look up
     * @return the cached quantity, or zero if not found
     */
    private int getCachedQuantity(final int itemId) {
        return Arrays.stream(cachedItems)
                .filter(item -> item.getId() == itemId)
                .mapToInt(Item::getQuantity)
                .sum();
    }

    /**
     * Refreshes the reference to the inventory item container.
     */
    private void refreshInventory() {
        ItemContainer container = client.getItemContainer(InventoryID.INVENTORY);
        // A null container keeps the previous reference, so counts may come from the last
        // container that was found.
        if (container != null) {
            inventory = container;
        }
    }
}
