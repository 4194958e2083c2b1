package app.bank.decision;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.minigames.SquireBlastFurnace;

import java.util.function.Predicate;

public abstract class BaseTask<T extends Task2> extends Task
{
	private static int[] intConstants;
	protected final SquireBlastFurnace furnace;
	protected final FurnaceBarManager barManager;
	protected final Class<T> targetType;
	protected final Predicate<String> filter;

	public BaseTask(SquireBlastFurnace plugin, final Class<T> targetType, final Predicate<String> filter)
	{
		this.furnace = plugin;
		this.barManager = plugin.getBarManager();
		this.targetType = targetType;
		this.filter = filter;
		this.barManager.getPredicates().add( filter );
		"".length();
	}

	public BaseTask(SquireBlastFurnace plugin, final Class<T> targetType)
	{
		this.furnace = plugin;
		this.barManager = plugin.getBarManager();
		this.targetType = targetType;
		this.filter = null;
	}

	@Override
	public boolean run()
	{
		final Task2 resolveSelection = barManager.resolveSelection();
		if ( isZero( targetType.isInstance( resolveSelection ) ? 1 : 0 ) )
		{
			return BaseTask.intConstants[0] != 0;
		}

		if ( isNotNull( filter ) && isZero( filter.test( resolveSelection.getName() ) ? 1 : 0 ) )
		{
			return BaseTask.intConstants[0] != 0;
		}

		final FurnaceController controller = furnace.getController();
		return execute( targetType.cast( resolveSelection ), controller );
	}

	private static boolean isNotNull( Object object )
	{
		return object != null;
	}

	private static boolean isZero( int n )
	{
		return n == 0;
	}

	private static void initIntConstants()
	{
		intConstants = new int[1];
		intConstants[0] = (" ".length() & ~" ".length());
	}

	public abstract boolean execute( T action, FurnaceController ctx );

	static
	{
		initIntConstants();
	}
}
