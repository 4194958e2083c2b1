/*
 * Fills the BankDecisionBase hooks for runite: a CipherStrings name and two ids held in a static
 * two-entry table.
 */
package app.bank.decision;

/**
 * Runite bar task. It returns the same runiteOreRequirement as RuniteOreSmelting and takes its range
 * from FurnaceOre.RUNITE.
 */
public class RuniteBarSmelting extends BankDecisionBase {
    private static int[] constants6;
    static {
        initConstants6();
    }

    @Override
    protected int getRange() {
        return FurnaceOre.RUNITE.getRange();
    }

    @Override
    protected Task2 buildAction() {
        return this.runiteOreRequirement;
    }

    /**
     * Runs once from the static block; entry 0 feeds getItemId and entry 1 feeds getOtherItemId,
     * and both are read only after it has run.
     */
    private static void initConstants6() {
        (constants6 = new int[2])[0] = ~0x723C & 0x73FF;
        RuniteBarSmelting.constants6[1] = ~0x40C0 & 0x49FB;
    }

    @Override
    public int getItemId() {
        return RuniteBarSmelting.constants6[0];
    }

    @Override
    public String getTaskName() {
        return CipherStrings.decodedString30;
    }

    @Override
    protected int getOtherItemId() {
        return RuniteBarSmelting.constants6[1];
    }
}
