// Stand-in for the game client (net.runelite.client); no registry serves the client.
package net.runelite.client.ui.overlay.components;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.image.BufferedImage;

import lombok.RequiredArgsConstructor;
import lombok.Setter;

@RequiredArgsConstructor
public class ImageComponent
{
	private final BufferedImage image;
	@Setter
	private Point preferredLocation;

	public void render(Graphics2D graphics)
	{
		graphics.drawImage(image, preferredLocation.x, preferredLocation.y, null);
	}
}
