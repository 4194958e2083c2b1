/*
 * Highlights the game object that the selected NearestObjectTask points to. Each frame it takes
 * the selection from FurnaceBarManager and looks the object up by id in ObjectCache. When both the
 * object and its clickbox exist, it outlines the clickbox in blue, fills it translucently and
 * writes the task name under it. DYNAMIC positioning draws in canvas coordinates, and render
 * returns null because it claims no layout space.
 */
package app.bank.decision;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import gg.normetro.minigames.SquireBlastFurnaceConfig;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

import net.runelite.api.GameObject;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.TextComponent;

@Singleton
public class ObjectClickboxOverlay extends Overlay {
	@Inject
	private FurnaceBarManager stateSource;
	@Inject
	private SquireBlastFurnaceConfig config;
	@Inject
	private ObjectCache objectLookup;
	
	
	
	private static int[] constants;
	
	static {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 20;
		constants[1] = 2;
	}
	
	ObjectClickboxOverlay() {
		setPosition(OverlayPosition.DYNAMIC);
	}
	
	@Override
	public Dimension render(Graphics2D graphics) {
		Task2 task = stateSource.getSelection();
		if(task == null) {
			return null;
		}
		if(!(task instanceof NearestObjectTask)) {
			return null;
		}
		Color color = Color.BLUE;
		int objId = ((NearestObjectTask) task).getObjectId();
		GameObject o = objectLookup.get(objId);
		// An object that has not spawned since the plug-in started is not in the cache.
		if(o == null) return null;
		Shape clickbox = o.getClickbox();
		if(clickbox == null) return null;
		
		graphics.setColor(color);
		graphics.draw(clickbox);
		
		// constants[0] (20) is the alpha channel, so the fill uses the outline colour at 20 of 255
		// opacity and the object stays visible under it.
		graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), constants[0]));
		graphics.fill(clickbox);
		
		TextComponent component = new TextComponent();
		Rectangle rect = o.getClickbox().getBounds();
		FontMetrics fontMetrics = graphics.getFontMetrics();

		int width = fontMetrics.stringWidth(task.getName());
		int height = fontMetrics.getHeight();
		
		// x centers the name on the clickbox bounds using integer halves, and y puts the text at
		// the bounds' bottom edge; x=200, width 80 and a 60-wide name give 200 + 40 - 30 = 210.
		component.setPosition(new Point(rect.x + rect.width / constants[1] - width / constants[1], rect.y + rect.height));
		component.setColor(color);
		component.setText(task.getName());
		component.render(graphics);
		
		return null;
	}
}
