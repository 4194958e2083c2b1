// Stand-in for the bot API (net.unethicalite.api); no registry serves it. It reads standin.GameWorld.
package net.unethicalite.api.entities;

import java.util.Arrays;
import java.util.Comparator;

import net.runelite.api.Player;
import net.runelite.api.TileObject;
import standin.GameWorld;

public final class TileObjects
{
	private TileObjects()
	{
	}

	/**
	 * @return the object with one of the ids that stands closest to the local player, or null
	 */
	public static TileObject getNearest(int... ids)
	{
		Player player = Players.getLocal();
		return GameWorld.current().getObjects().stream()
			.filter(object -> Arrays.stream(ids).anyMatch(id -> id == object.getId()))
			.min(Comparator.comparingInt(object -> player == null ? 0 : object.getWorldLocation().distanceTo(player.getWorldLocation())))
			.orElse(null);
	}
}
