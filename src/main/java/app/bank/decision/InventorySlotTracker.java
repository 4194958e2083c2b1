package app.bank.decision;

import javax.inject.Inject;

import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

/**
 * Tracks a slot count bounded by a maximum, together with a pending count.
 *
 * <p>The lifecycle is:
 * <ol>
 *   <li>Set the maximum slot count.</li>
 *   <li>Use {@link #refreshFromInventory()} to fill the count to the maximum while the bank is open,
 *       or to add the carried coal otherwise.</li>
 *   <li>Track the pending count via {@link #updatePending(int...)}.</li>
 *   <li>{@link #clampCount(int)} updates the live count within [0, maxCount].</li>
 * </ol>
 */
public class InventorySlotTracker {

    /** Default maximum slot count. */
    private static final int DEFAULT_MAX = 27;
    private static final int ZERO = 0;
    private static final int ONE = 1;

    /** Item ID of coal. */
    private static final int COAL = 453;

    private int maxCount;
    private int currentCount;
    private int pendingCount;

    @Inject
    private InventoryItemCounter itemCounter;

    public InventorySlotTracker() {
        this.maxCount = DEFAULT_MAX;
        this.pendingCount = ZERO;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    /**
     * currentCount is not re-clamped here; it keeps its old value until the next clampCount, so
     * isFull can stay false after the maximum is lowered.
     */
    public void setMaxCount(final int slots) {
        this.maxCount = slots;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    /**
     * Sets the pending count to the first value, or increments it when no value is given.
     */
    public void updatePending(final int... values) {
        // Only the first value is used and it replaces the count rather than adding to it.
        if (values.length > ZERO) {
            pendingCount = values[ZERO];
        } else {
            pendingCount += ONE;
        }
    }

    /**
     * Clamps currentCount to the valid range [0, maxCount].
     */
    public void clampCount(final int count) {
        // Max is applied before min, so with the default max 27 a count of 30 becomes 27 and a
        // count of -3 becomes 0.
        this.currentCount = Math.min(Math.max(count, ZERO), maxCount);
    }

    /**
     * Refreshes currentCount from the inventory.
     *
     * <p>While the bank is open the count is set to the maximum; otherwise the pending
     * count is reset and the coal in the inventory is added to the count.
     */
    public void refreshFromInventory() {
        if (Bank.isOpen()) {
            clampCount(maxCount);
        } else {
            pendingCount = ZERO;
            // Carried coal is added to the existing count; with the default max, 10 plus 20 coal
            // clamps to 27.
            clampCount(currentCount + Inventory.getCount(COAL));
        }
    }

    /**
     * Updates the count based on inventory free slots.
     */
    public void updateFromFreeSlots() {
        if (Bank.isOpen()) {
            clampCount(ZERO);
        } else {
            // Each free slot lowers the count by one; 27 with 5 free slots gives 22, and it never
            // drops below zero.
            clampCount(currentCount - Inventory.getFreeSlots());
        }
    }

    /**
     * Returns true if the count is zero.
     */
    public boolean isEmpty() {
        return currentCount == ZERO;
    }

    /**
     * Returns true if the count is at maximum capacity.
     */
    public boolean isFull() {
        return currentCount == maxCount;
    }
}
