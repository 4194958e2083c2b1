package app.bank.decision;

/**
 * Iron ore task on the BankDecisionBase base, the same base the bar tasks use. It returns
 * ironOreRequirement with its range from FurnaceOre.IRON.
 */
public class IronOreSmelting extends BankDecisionBase {
    private static int[] constants8;
    static {
        initConstants8();
    }

    @Override
    protected int getRange() {
        return FurnaceOre.IRON.getRange();
    }

    @Override
    protected int getOtherItemId() {
        return IronOreSmelting.constants8[1];
    }

    @Override
    public int getItemId() {
        return IronOreSmelting.constants8[0];
    }

    private static void initConstants8() {
        (constants8 = new int[2])[0] = ~0x5807 & 0x59BF;
        IronOreSmelting.constants8[1] = -(~0x910 & 0x5DD5) & (~0 & 0x5DF5);
    }

    @Override
    public String getTaskName() {
        return CipherStrings.decodedString32;
    }

    @Override
    protected Task2 buildAction() {
        return this.ironOreRequirement;
    }
}
