// Stand-in for the bot API (net.unethicalite.api); no registry serves it. It reads standin.GameWorld.
package net.unethicalite.api.movement;

import net.runelite.api.coords.WorldPoint;
import standin.GameWorld;

public final class Movement
{
	private Movement()
	{
	}

	public static WorldPoint getDestination()
	{
		return GameWorld.current().getDestination();
	}

	public static void setDestination(WorldPoint destination)
	{
		// This only stores the point, so the player is never walked toward it.
		GameWorld.current().setDestination(destination);
	}

	public static boolean isRunEnabled()
	{
		return GameWorld.current().isRunEnabled();
	}

	public static int getRunEnergy()
	{
		return GameWorld.current().getRunEnergy();
	}

	public static void toggleRun()
	{
		GameWorld world = GameWorld.current();
		world.setRunEnabled(!world.isRunEnabled());
		world.record("toggle run");
	}
}
