package app.bank.decision;

import net.unethicalite.api.items.Equipment;

/**
 * Checks whether the player is wearing required equipment items.
 *
 * <p>Delegates to {@link Equipment#getCount(int...)} to determine if any
 * of the specified item IDs are currently equipped. Includes predefined
 * checks for cooling gloves and for goldsmithing gear.
 */
public class EquipmentChecker {

    // ── Item IDs ──────────────────────────────────────────────────
    private static final int ICE_GLOVES = 1580;
    private static final int SMITHS_GLOVES_I = 27031;
    private static final int GOLDSMITH_GAUNTLETS = 776;
    private static final int SMITHING_CAPE = 9795;
    private static final int SMITHING_CAPE_T = 9796;
    private static final int MAX_CAPE = 13280;

    private static final int ZERO = 0;

    /**
     * Checks if the player is wearing any of the specified equipment items.
     *
     * @param itemIds the item IDs to check for
     * @return true if any of the items are equipped
     */
    public boolean hasEquipped(final int... itemIds) {
        int count = ZERO;
        for (final int itemId : itemIds) {
            // Counts are summed across all IDs, so any single equipped item makes the result true.
            count += Equipment.getCount(itemId);
        }
        // With no IDs given the sum stays zero and the result is false.
        return count > ZERO;
    }

    /** Checks for ice gloves and smiths gloves (i). */
    public boolean hasRunnerEquipment() {
        // Either glove alone is enough to return true.
        return hasEquipped(
                ICE_GLOVES,
                SMITHS_GLOVES_I);
    }

    /** Checks for goldsmith gauntlets, the smithing capes and the max cape. */
    public boolean hasBasicEquipment() {
        return hasEquipped(
                GOLDSMITH_GAUNTLETS,
                SMITHING_CAPE,
                SMITHING_CAPE_T,
                MAX_CAPE);
    }
}
