/*
 * Marks the destination tile of the selected MoveToTask and labels it with the task's name. Each
 * frame it converts the task's WorldPoint to a scene-local point and projects that tile to a
 * canvas polygon. It then draws the polygon's outline, a translucent fill and a centered caption.
 * If either conversion gives null, nothing is drawn for that frame.
 */
package app.bank.decision;

import com.google.inject.Inject;

import gg.normetro.minigames.SquireBlastFurnaceConfig;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;

import net.runelite.api.Client;
import net.runelite.api.Perspective;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.TextComponent;

public class TileOutlineOverlay extends Overlay {
	@Inject
	private Client client;
	@Inject
	private FurnaceBarManager stateSource;
	@Inject
	private SquireBlastFurnaceConfig config;
	
	private static int[] constants;
	
	static {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 20;
		constants[1] = 2;
	}
	
	TileOutlineOverlay() {
		setPosition(OverlayPosition.DYNAMIC);
	}
	
	@Override
	public Dimension render(Graphics2D graphics) {
		Task2 task = stateSource.getSelection();
		if(task == null) {
			return null;
		}
		if(!(task instanceof MoveToTask)) {
			return null;
		}
		
		Color color = ColorScheme.PROGRESS_COMPLETE_COLOR;
		WorldPoint dest = ((MoveToTask) task).getDestination();
		// LocalPoint.fromWorld returns null when dest lies outside the currently loaded scene, for
		// example after the player has moved far from it.
		LocalPoint area = LocalPoint.fromWorld(client, dest);
		
		if(area == null) return null;
		
		// getCanvasTilePoly can return null when the tile cannot be projected onto the canvas,
		// such as when it lies behind the camera.
		Polygon poly = Perspective.getCanvasTilePoly(client, area);
		
		if(poly == null) return null;
		
		graphics.setColor(color);
		graphics.draw(poly);
		
		// The fill reuses the tile colour with alpha constants[0] (20 of 255), so the ground under
		// it stays readable.
		graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), constants[0]));
		graphics.fill(poly);
		
		TextComponent component = new TextComponent();
		
		Rectangle rect = poly.getBounds();
		FontMetrics fontMetrics = graphics.getFontMetrics();

		int width = fontMetrics.stringWidth(task.getName());
		int height = fontMetrics.getHeight();
		
		// Centers the label under the tile, its baseline one line height below the tile's bottom
		// edge. Bounds x=300, width 64 and a 40-wide name give x = 300 + 32 - 20 = 312.
		component.setPosition(new Point(rect.x + rect.width / constants[1] - width / constants[1], rect.y + rect.height + height));
		component.setColor(color);
		component.setText(task.getName());
		component.render(graphics);
		
		return null;
	}
}
