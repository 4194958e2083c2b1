// Stand-in for the bot API (net.unethicalite.api); no registry serves it. It reads standin.GameWorld.
package net.unethicalite.api.entities;

import net.runelite.api.Player;
import standin.GameWorld;

public final class Players
{
	private Players()
	{
	}

	public static Player getLocal()
	{
		return GameWorld.current().getLocalPlayer();
	}
}
