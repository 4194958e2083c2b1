package app.bank.decision;

import net.runelite.api.Item;
import net.unethicalite.api.items.Bank;

public class BankWithdrawTask extends Task2 {

    private final int[] itemIds;

    public int[] getItemIds() {
        return itemIds;
    }

    public BankWithdrawTask(String name, int... itemIds) {
        super(name);
        this.itemIds = itemIds;
    }

    @Override
    public boolean execute(FurnaceController ctx) {
        Item first = Bank.getFirst(itemIds);
        if (first == null) return false;

        Bank.withdrawAll(first.getId(), Bank.WithdrawMode.DEFAULT);
        return true;
    }
}
