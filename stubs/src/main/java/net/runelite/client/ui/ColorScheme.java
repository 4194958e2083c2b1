// Stand-in for the game client (net.runelite.client); no registry serves the client.
package net.runelite.client.ui;

import java.awt.Color;

public final class ColorScheme
{
	public static final Color BRAND_ORANGE = Color.ORANGE;
	public static final Color BRAND_BLUE = Color.BLUE;
	public static final Color PROGRESS_COMPLETE_COLOR = Color.GREEN;

	private ColorScheme()
	{
	}
}
