/*
 * Picks the next Task2 for a furnace run from the controller's state: resolve first lets
 * selectBankAction fetch or equip required items, then walks a fixed priority list where the first
 * matching condition wins and later checks are skipped. Subclasses supply the range, the two item
 * ids and the action built when nothing else applies.
 */
package app.bank.decision;

import net.runelite.api.ItemID;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;

public abstract class BankDecisionBase extends FurnaceTaskBase {
    @Override
    public Task2 resolve(FurnaceController ctx) {
        Task2 next = selectBankAction(ctx);
        if (next != null) {
            return next;
        }

        // lowBars compares the coal varbit sum with 27 per unit of range above the baseline; for
        // example, range 4 and baseline 1 give a threshold of 81, so a sum of 80 counts as low.
        int barsPerOre = 27;
        boolean lowBars = ctx.getVarbitCounter().sumBarVarbits(ItemID.COAL) < barsPerOre
                * (getRange() - ctx.getVarbitCounter().getBaseline());
        // Coal in the inventory, or the subclass item while coal is not low, goes to the conveyor
        // before any bank step is considered.
        if (Inventory.contains(ItemID.COAL)
                || (Inventory.contains(getItemId()) && !lowBars)) {
            return conveyorRequirement;
        }
        if (ctx.getProximityChecker().isNearFurnace() && !ctx.getCoalBag().isFull()) {
            return coalBagAtFurnaceRequirement;
        }
        if (ctx.getProximityChecker().isActive()) {
            return moveToFurnaceRequirement;
        }

        if (ctx.getVarbitCounter().hasVarbits(getOtherItemId())) {
            return barDispenserRequirement;
        }
        if (!ctx.getBankChecker().isBankReady()) {
            return bankRequirement;
        }
        if (ctx.getInventoryCounter().hasItems(getOtherItemId(), getItemId())) {
            return depositRequirement;
        }
        if (ctx.getCoalBag().isFull()) {
            return coalBagFullRequirement;
        }
        if (lowBars) {
            return coalRequirement;
        }
        if (!ctx.getInventoryCounter().hasItems(getItemId())) {
            return buildAction();
        }
        return bankRequirement;
    }

    protected abstract int getRange();

    public abstract int getItemId();

    protected abstract int getOtherItemId();

    protected abstract Task2 buildAction();

    /**
     * Returns null only when an id from coalBagIds is in the inventory and an id from gloveIds is
     * worn. Otherwise it withdraws from an open bank, opens the bank, or equips gloves found in
     * the inventory.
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
                && !Equipment.contains(gloveIds)) {
            if (Bank.isOpen()) {
                return glovesRequirement;
            }
            return bankRequirement;
        }

        if (Inventory.contains(gloveIds)) {
            return equipGlovesRequirement;
        }

        return null;
    }
}
