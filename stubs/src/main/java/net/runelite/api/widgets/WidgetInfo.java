// Stand-in for the game client's API (net.runelite.api); no registry serves the client.
package net.runelite.api.widgets;

public enum WidgetInfo
{
	BANK_DEPOSIT_INVENTORY
}
