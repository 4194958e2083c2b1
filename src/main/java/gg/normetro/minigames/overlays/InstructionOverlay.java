package gg.normetro.minigames.overlays;

import app.bank.decision.FurnaceBarManager;
import app.bank.decision.Task2;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.components.TextComponent;

/**
 * Shows the name of the step that the plug-in has selected.
 */
@Singleton
public class InstructionOverlay extends Overlay {
	@Inject
	private FurnaceBarManager barManager;

	@Override
	public Dimension render(Graphics2D graphics) {
		Task2 step = barManager.getSelection();
		if (step == null) {
			return null;
		}
		final TextComponent textComponent = new TextComponent();
		textComponent.setColor(ColorScheme.BRAND_ORANGE);
		textComponent.setText(step.getName());
		textComponent.setPosition(new Point(0, graphics.getFontMetrics().getHeight()));
		textComponent.render(graphics);
		return null;
	}
}
