package app.bank.decision;

public class AdamantiteOreTask extends BankDecisionBase
{
	private static int[] intConstants;

	@Override
	public int getItemId()
	{
		return AdamantiteOreTask.intConstants[0];
	}

	@Override
	protected int getOtherItemId()
	{
		return AdamantiteOreTask.intConstants[1];
	}

	@Override
	protected int getRange()
	{
		return FurnaceOre.ADAMANTITE.getRange();
	}

	@Override
	protected Task2 buildAction()
	{
		return this.adamantiteOreRequirement;
	}

	@Override
	public String getTaskName()
	{
		return CipherStrings.decodedString26;
	}

	private static void initIntConstants()
	{
		intConstants = new int[2];
		intConstants[0] = -(~196 & 28383) & (~4 & 28639);
		intConstants[1] = (~29700 & 32061);
	}

	static
	{
		initIntConstants();
	}
}
