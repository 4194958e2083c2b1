package gg.normetro.minigames.overlays;

import app.bank.decision.CompactNumbers;
import app.bank.decision.FurnaceProfitTracker;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;

import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.components.TextComponent;

/**
 * Shows the session's figures from {@link FurnaceProfitTracker}, one line each.
 */
@Singleton
public class StatisticsOverlay extends Overlay {
	@Inject
	private FurnaceProfitTracker statisticsTracker;

	@Override
	public Dimension render(Graphics2D graphics) {
		final String[] lines = {
				"Total: " + CompactNumbers.format(statisticsTracker.totalCount()),
				"Per hour: " + CompactNumbers.format(statisticsTracker.getItemsPerHour()),
				"Value: " + CompactNumbers.format(statisticsTracker.totalValue()),
				"Value per hour: " + CompactNumbers.format(statisticsTracker.getGpPerHour()),
				"In bank: " + CompactNumbers.format(statisticsTracker.countItems()),
				"Bank value: " + CompactNumbers.format(statisticsTracker.totalGp()),
				"Count: " + CompactNumbers.format(statisticsTracker.getBarCount())
		};
		final int lineHeight = graphics.getFontMetrics().getHeight();
		for (int i = 0; i < lines.length; i++) {
			final TextComponent textComponent = new TextComponent();
			textComponent.setColor(Color.WHITE);
			textComponent.setText(lines[i]);
			textComponent.setPosition(new Point(0, (i + 1) * lineHeight));
			textComponent.render(graphics);
		}
		return null;
	}
}
