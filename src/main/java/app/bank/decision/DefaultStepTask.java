package app.bank.decision;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.minigames.SquireBlastFurnace;

import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Default step", priority = -1)
public class DefaultStepTask extends BaseTask<Task2>
{
	private static int[] intConstants3;

	@Inject
	public DefaultStepTask( SquireBlastFurnace plugin )
	{
		super(plugin, Task2.class);
	}

	@Override
	public boolean execute( Task2 action, FurnaceController ctx )
	{
		if ( isNonZero( barManager.matchesAny(action) ? 1 : 0 ) )
		{
			return DefaultStepTask.intConstants3[0] != 0;
		}

		final Player local = Players.getLocal();
		// While still walking far away, don't re-issue the step (item interactions are exempt)
		if ( isNonZero( local.isMoving() ? 1 : 0 ) && isZero( action instanceof ItemInteractTask ? 1 : 0 ) )
		{
			final WorldPoint destination = Movement.getDestination();
			if ( isNotNull( destination ) && isGreaterThan( destination.distanceTo( local.getWorldLocation() ), DefaultStepTask.intConstants3[1] ) )
			{
				return DefaultStepTask.intConstants3[0] != 0;
			}
		}

		return action.execute( furnace.getController() );
	}

	private static boolean isNotNull( Object object )
	{
		return object != null;
	}

	private static boolean isGreaterThan( int left, int right )
	{
		return left > right;
	}

	private static boolean isZero( int n )
	{
		return n == 0;
	}

	private static boolean isNonZero( int n )
	{
		return n != 0;
	}

	private static void initIntConstants3()
	{
		intConstants3 = new int[2];
		intConstants3[0] = ((0x3c ^ 0x47 ^ (0xe7 ^ 0xb8)) & (39 + 134 - 76 + 82 ^ 62 + 31 - 50 + 108 ^ -" ".length()));
		intConstants3[1] = "  ".length();
	}

	static
	{
		initIntConstants3();
	}
}
