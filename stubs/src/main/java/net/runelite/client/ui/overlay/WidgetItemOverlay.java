// Stand-in for the game client (net.runelite.client); no registry serves the client.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;

import net.runelite.api.widgets.WidgetItem;

public abstract class WidgetItemOverlay extends Overlay
{
	private boolean onBank;
	private boolean onInventory;

	protected void showOnBank()
	{
		onBank = true;
	}

	protected void showOnInventory()
	{
		onInventory = true;
	}

	public abstract void renderItemOverlay(Graphics2D graphics, int itemId, WidgetItem widgetItem);

	/**
	 * There is no interface drawn here, so no item slot is handed to {@link #renderItemOverlay}.
	 */
	@Override
	public Dimension render(Graphics2D graphics)
	{
		return null;
	}
}
