/*
 * Picks a deposit, item-use or bank-withdraw task for a fixed priority list of item ids, querying
 * the unethicalite Inventory and Bank APIs directly. The constructor builds one withdraw task and
 * one interact task per id at indices 2–5, plus an interact fallback for index 6. resolve deposits
 * when run energy is sufficient and Inventory.contains reports the ids at index 8 and 2–5;
 * otherwise it acts only while the bank is open, preferring carried items over banked ones, and
 * returns null in every other state.
 */
package app.bank.decision;

import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

public class InventoryBankSelector extends FurnaceTaskBase {
    /**
     * Each bank/inventory field pair targets the same lookup index; all are built once in the
     * constructor and reused on every resolve call.
     */
    private final Task2 inventorySecondary;
    private static int[] lookupTable;
    private final Task2 inventoryPrimary;
    private final Task2 inventoryFallback;
    private final Task2 bankQuaternary;
    private final Task2 bankSecondary;
    private final Task2 inventoryTertiary;
    private final Task2 bankTertiary;
    private final Task2 bankPrimary;
    private final Task2 inventoryQuaternary;

    static {
        initLookupTable();
    }

    public InventoryBankSelector() {
        this.bankPrimary = new BankWithdrawTask(CipherStrings.decodedString38, new int[]{lookupTable[2]});
        this.bankSecondary = new BankWithdrawTask(CipherStrings.decodedString39, new int[]{lookupTable[3]});
        this.bankTertiary = new BankWithdrawTask(CipherStrings.decodedString40, new int[]{lookupTable[4]});
        this.bankQuaternary = new BankWithdrawTask(CipherStrings.decodedString41, new int[]{lookupTable[5]});
        this.inventoryPrimary = new ItemInteractTask(CipherStrings.decodedString42, new int[]{lookupTable[2]});
        this.inventorySecondary = new ItemInteractTask(CipherStrings.decodedString43, new int[]{lookupTable[3]});
        this.inventoryTertiary = new ItemInteractTask(CipherStrings.decodedString44, new int[]{lookupTable[4]});
        this.inventoryQuaternary = new ItemInteractTask(CipherStrings.decodedString45, new int[]{lookupTable[5]});
        this.inventoryFallback = new ItemInteractTask(CipherStrings.decodedString46, new int[]{lookupTable[6]});

    }

    @Override
    public String getTaskName() {
        return CipherStrings.placeholderString;
    }

    @Override
    public Task2 resolve(final FurnaceController controller) {
        // This check adds the index-8 id to the ids from indices 2–5.
        if (asBoolean(controller.getProximityChecker().hasEnoughRunEnergy() ? 1 : 0) && asBoolean(Inventory.contains(new int[]{lookupTable[8], lookupTable[2], lookupTable[3], lookupTable[4], lookupTable[5]}) ? 1 : 0)) {
            return this.depositRequirement;
        }
        // The negated energy test makes this branch and the one above mutually exclusive; with
        // enough energy but none of the ids carried, resolve falls through to null.
        if (asBoolean(Bank.isOpen() ? 1 : 0) && !asBoolean(controller.getProximityChecker().hasEnoughRunEnergy() ? 1 : 0)) {
            // A full inventory holding none of the ids leaves no room to withdraw one, so it is
            // deposited first.
            if (isZero(Inventory.contains(new int[]{lookupTable[2], lookupTable[3], lookupTable[4], lookupTable[5]}) ? 1 : 0) && asBoolean(Inventory.isFull() ? 1 : 0)) {
                return this.depositRequirement;
            }
            // Carried items are used before any is withdrawn, index 2 first, so the bank is only
            // queried once indices 2–5 are all absent from the inventory.
            if (asBoolean(Inventory.contains(new int[]{lookupTable[2]}) ? 1 : 0)) {
                return this.inventoryPrimary;
            }
            if (asBoolean(Inventory.contains(new int[]{lookupTable[3]}) ? 1 : 0)) {
                return this.inventorySecondary;
            }
            if (asBoolean(Inventory.contains(new int[]{lookupTable[4]}) ? 1 : 0)) {
                return this.inventoryTertiary;
            }
            if (asBoolean(Inventory.contains(new int[]{lookupTable[5]}) ? 1 : 0)) {
                return this.inventoryQuaternary;
            }
            if (asBoolean(Bank.contains(new int[]{lookupTable[2]}) ? 1 : 0)) {
                return this.bankPrimary;
            }
            if (asBoolean(Bank.contains(new int[]{lookupTable[3]}) ? 1 : 0)) {
                return this.bankSecondary;
            }
            if (asBoolean(Bank.contains(new int[]{lookupTable[4]}) ? 1 : 0)) {
                return this.bankTertiary;
            }
            if (asBoolean(Bank.contains(new int[]{lookupTable[5]}) ? 1 : 0)) {
                return this.bankQuaternary;
            }
            // Reached when indices 2–5 are in neither the inventory nor the bank; the task
            // interacts with the index-6 item instead.
            return this.inventoryFallback;
        }
        // A closed bank with low energy, or enough energy without the ids, yields null, meaning
        // this selector offers no task.
        return null;
    }

    private static boolean asBoolean(final int n) {
        return n != 0;
    }

    // item ids and array sizes used by the checks above
    private static void initLookupTable() {
        (lookupTable = new int[12])[0] = " ".length();
        InventoryBankSelector.lookupTable[1] = 0;
        // Indices 2–5 are in priority order: resolve checks them in this sequence for both the
        // inventory and the bank.
        InventoryBankSelector.lookupTable[2] = 12631;
        InventoryBankSelector.lookupTable[3] = 12629;
        InventoryBankSelector.lookupTable[4] = 12627;
        InventoryBankSelector.lookupTable[5] = 12625;
        InventoryBankSelector.lookupTable[6] = 12019;
        InventoryBankSelector.lookupTable[7] = 5;
        InventoryBankSelector.lookupTable[8] = 229;
        InventoryBankSelector.lookupTable[9] = "  ".length();
        InventoryBankSelector.lookupTable[10] = 3;
        InventoryBankSelector.lookupTable[11] = 4;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }
}
