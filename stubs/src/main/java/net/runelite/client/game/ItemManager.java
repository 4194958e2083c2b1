// Stand-in for the game client (net.runelite.client); no registry serves the client.
package net.runelite.client.game;

import java.awt.Color;
import java.awt.image.BufferedImage;

public class ItemManager
{
	/**
	 * There is no renderer or sprite cache here, so every outline is a blank slot-sized image.
	 */
	public BufferedImage getItemOutline(int itemId, int quantity, Color color)
	{
		return new BufferedImage(36, 32, BufferedImage.TYPE_INT_ARGB);
	}
}
