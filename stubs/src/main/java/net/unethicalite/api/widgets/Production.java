// Stand-in for the bot API (net.unethicalite.api); no registry serves it. It reads standin.GameWorld.
package net.unethicalite.api.widgets;

import standin.GameWorld;

public final class Production
{
	private Production()
	{
	}

	public static boolean isOpen()
	{
		return GameWorld.current().isProductionOpen();
	}

	public static void choosePreviousOption()
	{
		GameWorld.current().record("production previous");
	}
}
