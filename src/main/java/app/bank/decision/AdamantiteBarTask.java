package app.bank.decision;

public class AdamantiteBarTask extends BankDecisionBranch
{
	private static int[] intConstants;

	@Override
	protected Task2 buildAction()
	{
		return this.adamantiteOreRequirement;
	}

	@Override
	public String getTaskName()
	{
		return CipherStrings.decodedString25;
	}

	@Override
	public int getItemId()
	{
		return AdamantiteBarTask.intConstants[0];
	}

	@Override
	protected int getRange()
	{
		return FurnaceOre.ADAMANTITE.getRange();
	}

	@Override
	protected int getOtherItemId()
	{
		return AdamantiteBarTask.intConstants[1];
	}

	private static void initIntConstants()
	{
		intConstants = new int[2];
		intConstants[0] = -(~9444 & 27903) & (~8192 & 27099);
		intConstants[1] = -(~2188 & 15567) & (~4 & 15743);
	}

	static
	{
		initIntConstants();
	}
}
