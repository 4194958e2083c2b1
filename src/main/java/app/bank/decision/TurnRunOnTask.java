package app.bank.decision;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import net.unethicalite.api.commons.Rand;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Turning run on", priority = 1)
public class TurnRunOnTask extends Task
{
	private static int[] intConstants;
	int runThreshold;

	public boolean run()
	{
		if ( isNonZero( Movement.isRunEnabled() ? 1 : 0 ) )
		{
			return TurnRunOnTask.intConstants[1] != 0;
		}

		if ( isLessThan( Movement.getRunEnergy(), runThreshold ) )
		{
			return TurnRunOnTask.intConstants[1] != 0;
		}

		Movement.toggleRun();
		// Pick a new random energy threshold for the next time
		runThreshold = Rand.nextInt(TurnRunOnTask.intConstants[2], TurnRunOnTask.intConstants[3]);
		return TurnRunOnTask.intConstants[4] != 0;
	}

	private static boolean isNonZero( int n )
	{
		return n != 0;
	}

	private static boolean isLessThan( int left, int right )
	{
		return left < right;
	}

	private static void initIntConstants()
	{
		intConstants = new int[5];
		TurnRunOnTask.intConstants[0] = (0x60 ^ 0x52 ^ (0x6d ^ 0x46));
		TurnRunOnTask.intConstants[1] = ((0xAE ^ 0xA1) & ~(0x41 ^ 0x4E));
		TurnRunOnTask.intConstants[2] = (60 + 55 - 99 + 158 ^ 93 + 49 - 60 + 79);
		TurnRunOnTask.intConstants[3] = (0x22 ^ 0x50 ^ (0xc4 ^ 0x84));
		TurnRunOnTask.intConstants[4] = " ".length();
	}

	static
	{
		initIntConstants();
	}

	public TurnRunOnTask()
	{
		runThreshold = TurnRunOnTask.intConstants[0];
	}
}
