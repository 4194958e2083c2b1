// Stand-in for the game client's API (net.runelite.api); no registry serves the client.
package net.runelite.api;

import java.awt.Polygon;

import net.runelite.api.coords.LocalPoint;

public final class Perspective
{
	private Perspective()
	{
	}

	/**
	 * There is no renderer here, so no tile projects onto a canvas.
	 */
	public static Polygon getCanvasTilePoly(Client client, LocalPoint point)
	{
		return null;
	}
}
