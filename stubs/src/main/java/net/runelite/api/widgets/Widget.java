// Stand-in for the game client's API (net.runelite.api); no registry serves the client.
package net.runelite.api.widgets;

import java.awt.Rectangle;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import standin.GameWorld;

@RequiredArgsConstructor
public class Widget
{
	private final WidgetInfo info;
	@Getter
	private final Rectangle bounds;
	@Getter
	private final int itemId;

	public void interact(int index)
	{
		GameWorld.current().record("widget " + info + " " + index);
	}
}
