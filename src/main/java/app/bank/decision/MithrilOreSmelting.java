/*
 * Supplies BankDecisionBranch with mithril values: the FurnaceOre.MITHRIL range, two ids from a
 * static table, a CipherStrings name and the inherited mithrilOreRequirement.
 */
package app.bank.decision;

public class MithrilOreSmelting extends BankDecisionBranch {
    private static int[] constants5;
    static {
        initConstants5();
    }

    @Override
    protected int getRange() {
        return FurnaceOre.MITHRIL.getRange();
    }

    @Override
    public String getTaskName() {
        return CipherStrings.decodedString29;
    }

    @Override
    public int getItemId() {
        return MithrilOreSmelting.constants5[0];
    }

    @Override
    protected Task2 buildAction() {
        return this.mithrilOreRequirement;
    }

    /**
     * Filled by the static block before any instance, so getItemId reads entry 0 and
     * getOtherItemId entry 1.
     */
    private static void initConstants5() {
        (constants5 = new int[2])[0] = ~0x1240 & 0x13FF;
        MithrilOreSmelting.constants5[1] = ~0x7408 & 0x7D3F;
    }

    @Override
    protected int getOtherItemId() {
        return MithrilOreSmelting.constants5[1];
    }
}
