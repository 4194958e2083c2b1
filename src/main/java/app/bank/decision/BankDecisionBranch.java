/*
 * Replaces the furnace decision with a gold-ore-aware variant. Its own selectBankAction first
 * gathers and equips 13280, 9795/9796 and 776, then resolve walks a priority list where the first
 * match wins. Wearing 9795 or 9796 raises the coal allowance per unit of range from 26 to 27 and
 * lets a part-filled bag be topped up at the furnace. Bars in the dispenser come before bank steps
 * and need runner equipment worn.
 */
package app.bank.decision;

import net.runelite.api.ItemID;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;

public abstract class BankDecisionBranch extends BankDecisionBase {
    @Override
    public Task2 resolve(FurnaceController ctx) {
        Task2 next = selectBankAction(ctx);
        if (next != null) {
            return next;
        }

        // Wearing 9795 or 9796 sets 27 per unit, otherwise 26; for example, range 3 and baseline 0
        // give a threshold of 81 or 78.
        boolean usesBasic = ctx.getEquipmentChecker().hasEquipped(9795, 9796);
        int barsPerOre = usesBasic ? 27 : 26;
        boolean lowBars = ctx.getVarbitCounter().sumBarVarbits(ItemID.COAL) < barsPerOre
                * (getRange() - ctx.getVarbitCounter().getBaseline());
        // Gold ore in the inventory forces the basic equipment on before the ore can reach the
        // conveyor check below.
        if (ctx.getInventoryCounter().hasItems(ItemID.GOLD_ORE) && !ctx.getEquipmentChecker().hasBasicEquipment()) {
            return equipGauntletsRequirement;
        }
        if (ctx.getInventoryCounter().hasItems(ItemID.COAL, ItemID.GOLD_ORE)
                || (ctx.getInventoryCounter().hasItems(getItemId()) && !lowBars)) {
            return conveyorRequirement;
        }
        // At the furnace, an empty bag is always refilled, while a part-filled one is topped up
        // only under the 27 allowance.
        if (ctx.getProximityChecker().isNearFurnace()
                && (ctx.getCoalBag().isEmpty()
                || (barsPerOre == 27 && !ctx.getCoalBag().isFull()))) {
            return coalBagAtFurnaceRequirement;
        }
        if (ctx.getProximityChecker().isActive()) {
            return moveToFurnaceRequirement;
        }
        // Bars of either kind waiting in the dispenser are collected only with runner equipment
        // worn, so gloves are swapped in first.
        if (ctx.getVarbitCounter().hasVarbits(getOtherItemId(), ItemID.GOLD_BAR)) {
            if (!ctx.getEquipmentChecker().hasRunnerEquipment()) {
                return equipGlovesRequirement;
            }
            return barDispenserRequirement;
        }
        if (!ctx.getBankChecker().isBankReady()) {
            return bankRequirement;
        }
        if (ctx.getInventoryCounter().hasItems(ItemID.GOLD_BAR, getOtherItemId(), getItemId())) {
            return depositRequirement;
        }
        // When coal is low, the basic equipment is put back on before the coal step.
        if (lowBars && !ctx.getEquipmentChecker().hasBasicEquipment()) {
            return equipGauntletsRequirement;
        }
        // Coal still in the bag is handled before a fresh coal withdrawal, with full and partial
        // bags mapped to different tasks.
        if (!ctx.getCoalBag().isEmpty()) {
            return ctx.getCoalBag().isFull() ? coalBagFullRequirement : coalBagPartialRequirement;
        }
        if (lowBars) {
            return coalRequirement;
        }
        if (!ctx.getInventoryCounter().hasItems(getItemId())) {
            return buildAction();
        }
        return bankRequirement;
    }

    /**
     * Returns null only after the bag, glove, 13280, 9795/9796 and 776 checks all pass. Each
     * missing item is taken from an open bank (13280 waits on isBankReady instead), or else the
     * bank is requested, and held items are equipped.
     */
    private Task2 selectBankAction(FurnaceController ctx) {
        // coal bag and open coal bag
        int[] coalBagIds = new int[]{12019, 24480};
        if (!Inventory.contains(coalBagIds)) {
            if (Bank.isOpen()) {
                return coalBagRequirement;
            }
            return bankRequirement;
        }
        int[] gloveIds = new int[]{1580, 27031};
        if (!Inventory.contains(gloveIds)
                && !ctx.getEquipmentChecker().hasRunnerEquipment()) {
            if (Bank.isOpen()) {
                return glovesRequirement;
            }
            return bankRequirement;
        }
        if (ctx.getBankChecker().hasItems(13280)
                && !Inventory.contains(13280)
                && !Equipment.contains(13280)) {
            if (ctx.getBankChecker().isBankReady()) {
                return maxCapeRequirement;
            }
            return bankRequirement;
        }
        if (Inventory.contains(13280) && !Equipment.contains(13280)) {
            return equipMaxCapeRequirement;
        }
        // The 9795/9796 steps are skipped when 13280 is worn, since Equipment.contains also
        // matches 13280.
        if (ctx.getBankChecker().hasItems(9795, 9796)
                && !Inventory.contains(9795, 9796)
                && !Equipment.contains(9795, 9796, 13280)) {
            if (Bank.isOpen()) {
                return smithingCapeRequirement;
            }
            return bankRequirement;
        }
        if (Inventory.contains(9795, 9796)
                && !Equipment.contains(9795, 9796, 13280)) {
            return equipSmithingCapeRequirement;
        }
        // 776 = goldsmith gauntlets
        if (!Inventory.contains(776)
                && !ctx.getEquipmentChecker().hasBasicEquipment()) {
            if (Bank.isOpen()) {
                return gauntletsRequirement;
            }
            return bankRequirement;
        }
        // At this point 776 is in the inventory, so it is equipped unless runner equipment is
        // already worn.
        if (!ctx.getEquipmentChecker().hasBasicEquipment()
                && !ctx.getEquipmentChecker().hasRunnerEquipment()) {
            return equipGauntletsRequirement;
        }
        return null;
    }
}
