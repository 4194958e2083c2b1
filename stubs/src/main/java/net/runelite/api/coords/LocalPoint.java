// Stand-in for the game client's API (net.runelite.api); no registry serves the client.
package net.runelite.api.coords;

import lombok.Value;

import net.runelite.api.Client;

@Value
public class LocalPoint
{
	int x;
	int y;

	/**
	 * The stand-in's scene is the whole world, so a local point is the world tile itself.
	 */
	public static LocalPoint fromWorld(Client client, WorldPoint point)
	{
		return new LocalPoint(point.getX(), point.getY());
	}
}
