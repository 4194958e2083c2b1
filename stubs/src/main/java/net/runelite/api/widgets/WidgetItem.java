// Stand-in for the game client's API (net.runelite.api); no registry serves the client.
package net.runelite.api.widgets;

import java.awt.Rectangle;

import lombok.Value;

@Value
public class WidgetItem
{
	Widget widget;
	int quantity;
	Rectangle canvasBounds;
}
