// Stand-in for the game client (net.runelite.client); no registry serves the client.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;

import lombok.Setter;

@Setter
public class TextComponent
{
	private String text;
	private Point position;
	private Color color;

	public void render(Graphics2D graphics)
	{
		graphics.setColor(color);
		graphics.drawString(text, position.x, position.y);
	}
}
