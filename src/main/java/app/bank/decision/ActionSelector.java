/*
 * Chooses the next furnace-loop task from the current inventory, equipment, bank and varbit state.
 * resolve first asks resolveBankItem, which handles gear setup, and only when that returns null
 * does it branch on the index-10 item, the proximity check, a varbit and bank readiness. Every
 * branch returns one of the requirement fields inherited from FurnaceTaskBase, with
 * bankRequirement as the final default.
 */
package app.bank.decision;

public class ActionSelector extends FurnaceTaskBase
{
    /**
     * Ids read by index in every check below, filled once by the static initializer before any
     * instance method can run.
     */
    private static int[] lookupTable;
    
    static {
        initLookupTable();
    }
    
    /**
     * Paired with the "? 1 : 0" conversions, isZero and asBoolean simply restate a boolean and its
     * negation.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    @Override
    public String getTaskName() {
        return CipherStrings.decodedString27;
    }
    
    @Override
    public Task2 resolve(final FurnaceController taskContext) {
        // Gear setup takes precedence: any non-null result from resolveBankItem wins over every
        // furnace step below.
        final Task2 resolveBankItem = this.resolveBankItem(taskContext);
        if (isNotNull(resolveBankItem)) {
            return resolveBankItem;
        }
        // Holding the index-10 item leads to the conveyor, unless basic equipment is missing,
        // which must be equipped first.
        if (asBoolean(taskContext.getInventoryCounter().hasItems(new int[] { ActionSelector.lookupTable[10] }) ? 1 : 0)) {
            if (isZero(taskContext.getEquipmentChecker().hasBasicEquipment() ? 1 : 0)) {
                return this.equipGauntletsRequirement;
            }
            return this.conveyorRequirement;
        }
        else {
            // An active proximity check sends the player to the furnace before any varbit or bank
            // state is looked at.
            if (asBoolean(taskContext.getProximityChecker().isActive() ? 1 : 0)) {
                return this.moveToFurnaceRequirement;
            }
            // Index 11 is read both as a varbit key here and as an inventory item id in the bank
            // branch below.
            if (asBoolean(taskContext.getVarbitCounter().hasVarbits(new int[] { ActionSelector.lookupTable[11] }) ? 1 : 0)) {
                if (!isZero(taskContext.getEquipmentChecker().hasRunnerEquipment() ? 1 : 0)) {
                    return this.barDispenserRequirement;
                }
                return this.equipGlovesRequirement;
            }
            else if (asBoolean(taskContext.getBankChecker().isBankReady() ? 1 : 0)) {
                if (asBoolean(taskContext.getInventoryCounter().hasItems(new int[] { ActionSelector.lookupTable[11] }) ? 1 : 0)) {
                    return this.depositRequirement;
                }
                if (isZero(taskContext.getEquipmentChecker().hasBasicEquipment() ? 1 : 0)) {
                    return this.equipGauntletsRequirement;
                }
                if (isZero(taskContext.getInventoryCounter().hasItems(new int[] { ActionSelector.lookupTable[10] }) ? 1 : 0)) {
                    return this.goldOreRequirement;
                }
            }
        }
        // Reached when the bank is not ready, or when it is ready and none of the three
        // bank-branch conditions apply.
        return this.bankRequirement;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Runs the gear checks in fixed order, by the task each yields: glovesRequirement,
     * maxCapeRequirement, smithingCapeRequirement, gauntletsRequirement. Each fetch case returns
     * bankRequirement while the bank is not ready, so the same check yields the fetch task on a
     * later call once it is. Returns null when no gear step applies.
     */
    private Task2 resolveBankItem(final FurnaceController taskContext) {
        if (isZero(taskContext.getInventoryCounter().hasItems(new int[] { ActionSelector.lookupTable[2], ActionSelector.lookupTable[4] }) ? 1 : 0) && isZero(taskContext.getEquipmentChecker().hasRunnerEquipment() ? 1 : 0)) {
            Task2 task;
            if (asBoolean(taskContext.getBankChecker().isBankReady() ? 1 : 0)) {
                task = this.glovesRequirement;
            }
            else {
                task = this.bankRequirement;
            }
            return task;
        }
        // Fetches the index-5 item only when the bank has it and it is neither carried nor worn;
        // once carried, the next check equips it.
        if (asBoolean(taskContext.getBankChecker().hasItems(new int[] { ActionSelector.lookupTable[5] }) ? 1 : 0) && isZero(taskContext.getInventoryCounter().hasItems(new int[] { ActionSelector.lookupTable[5] }) ? 1 : 0) && isZero(taskContext.getEquipmentChecker().hasEquipped(new int[] { ActionSelector.lookupTable[5] }) ? 1 : 0)) {
            Task2 task;
            if (asBoolean(taskContext.getBankChecker().isBankReady() ? 1 : 0)) {
                task = this.maxCapeRequirement;
            }
            else {
                task = this.bankRequirement;
            }
            return task;
        }
        if (asBoolean(taskContext.getInventoryCounter().hasItems(new int[] { ActionSelector.lookupTable[5] }) ? 1 : 0) && isZero(taskContext.getEquipmentChecker().hasEquipped(new int[] { ActionSelector.lookupTable[5] }) ? 1 : 0)) {
            return this.equipMaxCapeRequirement;
        }
        // Indices 6 and 7 are checked together, and the equipped test also includes index 5, so
        // wearing the index-5 item suppresses both this fetch and the equip step below.
        if (asBoolean(taskContext.getBankChecker().hasItems(new int[] { ActionSelector.lookupTable[6], ActionSelector.lookupTable[7] }) ? 1 : 0) && isZero(taskContext.getInventoryCounter().hasItems(new int[] { ActionSelector.lookupTable[6], ActionSelector.lookupTable[7] }) ? 1 : 0) && isZero(taskContext.getEquipmentChecker().hasEquipped(new int[] { ActionSelector.lookupTable[6], ActionSelector.lookupTable[7], ActionSelector.lookupTable[5] }) ? 1 : 0)) {
            Task2 task;
            if (asBoolean(taskContext.getBankChecker().isBankReady() ? 1 : 0)) {
                task = this.smithingCapeRequirement;
            }
            else {
                task = this.bankRequirement;
            }
            return task;
        }
        if (asBoolean(taskContext.getInventoryCounter().hasItems(new int[] { ActionSelector.lookupTable[6], ActionSelector.lookupTable[7] }) ? 1 : 0) && isZero(taskContext.getEquipmentChecker().hasEquipped(new int[] { ActionSelector.lookupTable[6], ActionSelector.lookupTable[7], ActionSelector.lookupTable[5] }) ? 1 : 0)) {
            return this.equipSmithingCapeRequirement;
        }
        // Carrying the index-9 item or wearing basic equipment skips this fetch, and the method
        // then returns null.
        if (isZero(taskContext.getInventoryCounter().hasItems(new int[] { ActionSelector.lookupTable[9] }) ? 1 : 0) && isZero(taskContext.getEquipmentChecker().hasBasicEquipment() ? 1 : 0)) {
            Task2 task;
            if (asBoolean(taskContext.getBankChecker().isBankReady() ? 1 : 0)) {
                task = this.gauntletsRequirement;
            }
            else {
                task = this.bankRequirement;
            }
            return task;
        }
        return null;
    }
    
    // item ids and array sizes used by the checks above
    private static void initLookupTable() {
        (lookupTable = new int[12])[0] = "  ".length();
        ActionSelector.lookupTable[1] = 0;
        ActionSelector.lookupTable[2] = 1580;
        ActionSelector.lookupTable[3] = 1;
        ActionSelector.lookupTable[4] = 27031;
        ActionSelector.lookupTable[5] = 13280;
        ActionSelector.lookupTable[6] = 9795;
        ActionSelector.lookupTable[7] = 9796;
        ActionSelector.lookupTable[8] = 3;
        ActionSelector.lookupTable[9] = 776;
        // Indices 10 and 11 are each read in several branches, so changing one value changes every
        // check that uses it.
        ActionSelector.lookupTable[10] = 444;
        ActionSelector.lookupTable[11] = 2357;
    }
    
    private static boolean asBoolean(final int n) {
        return n != 0;
    }
}
