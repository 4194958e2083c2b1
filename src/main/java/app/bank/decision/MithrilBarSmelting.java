package app.bank.decision;

/**
 * Mithril bar task. It shares the mithril range and the mithril ore requirement with
 * MithrilOreSmelting and differs in base class and ids.
 */
public class MithrilBarSmelting extends BankDecisionBase {
    private static int[] constants4;
    static {
        initConstants4();
    }

    @Override
    protected int getRange() {
        return FurnaceOre.MITHRIL.getRange();
    }

    @Override
    protected Task2 buildAction() {
        return this.mithrilOreRequirement;
    }

    @Override
    public int getItemId() {
        return MithrilBarSmelting.constants4[0];
    }

    @Override
    public String getTaskName() {
        return CipherStrings.decodedString28;
    }

    private static void initConstants4() {
        (constants4 = new int[2])[0] = -(~0x4306 & 0x7B07) & (~0x4600 & 0x7FBF);
        MithrilBarSmelting.constants4[1] = -(137 + 4 - -23 + 29) & (~0x7000 & 0x79F7);
    }

    @Override
    protected int getOtherItemId() {
        return MithrilBarSmelting.constants4[1];
    }
}
