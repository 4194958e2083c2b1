// Stand-in for the game client's API (net.runelite.api); no registry serves the client.
package net.runelite.api;

import java.awt.Shape;

import net.runelite.api.coords.WorldPoint;

public class GameObject extends TileObject
{
	public GameObject(int id, WorldPoint worldLocation)
	{
		super(id, worldLocation);
	}

	/**
	 * There is no renderer here, so no object has a clickbox on the canvas.
	 */
	public Shape getClickbox()
	{
		return null;
	}
}
