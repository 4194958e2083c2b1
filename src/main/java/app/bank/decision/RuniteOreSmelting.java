/*
 * Gives BankDecisionBranch the runite hooks: the FurnaceOre.RUNITE range, runiteOreRequirement as
 * the action, a CipherStrings name and two ids of its own, apart from those of RuniteBarSmelting.
 */
package app.bank.decision;

public class RuniteOreSmelting extends BankDecisionBranch {
    private static int[] constants7;
    static {
        initConstants7();
    }

    @Override
    protected int getRange() {
        return FurnaceOre.RUNITE.getRange();
    }

    @Override
    protected int getOtherItemId() {
        return RuniteOreSmelting.constants7[1];
    }

    @Override
    protected Task2 buildAction() {
        return this.runiteOreRequirement;
    }

    /**
     * The static block fills both entries first; getItemId reads entry 0 and getOtherItemId entry
     * 1.
     */
    private static void initConstants7() {
        (constants7 = new int[2])[0] = -(~0x242E & 0x262F) & (~0x5414 & 0x57D7);
        RuniteOreSmelting.constants7[1] = -(~0x94A & 0x4BCB) & (~0x2400 & 0x6FBB);
    }

    @Override
    public String getTaskName() {
        return CipherStrings.decodedString31;
    }

    @Override
    public int getItemId() {
        return RuniteOreSmelting.constants7[0];
    }
}
