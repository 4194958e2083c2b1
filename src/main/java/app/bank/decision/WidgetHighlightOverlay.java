/*
 * Highlights the interface widget named by the selected WidgetClickTask with a blue border, a
 * translucent blue fill and a white caption half a line above it. The selection comes from
 * FurnaceBarManager each frame. The widget is resolved through Client.getWidget using the task's
 * WidgetInfo, so nothing is drawn while that widget is not loaded. The ALWAYS_ON_TOP layer keeps
 * the highlight above the interface it marks.
 */
package app.bank.decision;

import gg.normetro.minigames.SquireBlastFurnaceConfig;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.runelite.api.Client;
import net.runelite.api.widgets.Widget;
import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayLayer;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.TextComponent;

@Singleton
public class WidgetHighlightOverlay extends Overlay {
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

	WidgetHighlightOverlay() {
		setPosition(OverlayPosition.DYNAMIC);
		setLayer(OverlayLayer.ALWAYS_ON_TOP);
	}
	
	@Override
	public Dimension render(Graphics2D graphics) {
		Task2 task = stateSource.getSelection();
		if(task == null) {
			return null;
		}
		if(!(task instanceof WidgetClickTask)) {
			return null;
		}
		// Client.getWidget returns null when the widget's interface is not open, and that makes
		// this frame draw nothing.
		Widget widget = client.getWidget(((WidgetClickTask) task).getWidgetInfo());
		
		if(widget == null) return null;
		
		Color color = ColorScheme.BRAND_BLUE;
		Rectangle area = widget.getBounds();
		
		graphics.setColor(color);
		graphics.draw(area);
		
		// Alpha constants[0] (20) keeps the fill faint enough for the widget's own graphics to
		// show through.
		graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), constants[0]));
		graphics.fill(area);
		
		final TextComponent textComponent = new TextComponent();

		textComponent.setColor(Color.WHITE);
		textComponent.setText(task.getName());
		
		FontMetrics fontMetrics = graphics.getFontMetrics();
		int width = fontMetrics.stringWidth(task.getName());
		int height = fontMetrics.getHeight();
		// A widget at x=300, width 100, y=150 with a 40-wide name and line height 14 puts the
		// caption at (300 + 50 - 20, 150 - 7) = (330, 143).
		textComponent.setPosition(new Point(area.x + area.width/constants[1] - width/constants[1], area.y - height/constants[1]));
		textComponent.render(graphics);
		return null;
	}
}
