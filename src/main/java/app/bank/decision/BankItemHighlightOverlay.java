/*
 * Outlines bank items that the selected BankWithdrawTask wants withdrawn and puts the task's name
 * above each one. On every item render it reads the current selection from FurnaceBarManager and
 * stops unless that selection is a BankWithdrawTask whose id list contains this item. showOnBank
 * in the constructor keeps the overlay to bank widgets.
 */
package app.bank.decision;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import gg.normetro.minigames.SquireBlastFurnaceConfig;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Arrays;

import net.runelite.api.Client;
import net.runelite.api.widgets.WidgetItem;
import net.runelite.client.game.ItemManager;
import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.WidgetItemOverlay;
import net.runelite.client.ui.overlay.components.TextComponent;

@Singleton
public class BankItemHighlightOverlay extends WidgetItemOverlay {
	@Inject
	Client client;
	@Inject
	private ItemManager itemManager;
	@Inject
	private FurnaceBarManager stateSource;
	@Inject
	private SquireBlastFurnaceConfig config;
	
	
	private static int[] constants;
	
	static {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[3];
		constants[0] = 2;
		constants[1] = 1;
		constants[2] = 0;
	}

	BankItemHighlightOverlay() {
		showOnBank();
	}
	
	public void renderItemOverlay(Graphics2D graphics, int itemId, WidgetItem widgetItem) {
		Task2 task = stateSource.getSelection();
		if(task == null) {
			return;
		}
		if(!(task instanceof BankWithdrawTask)) {
			return;
		}
		// The lambda yields constants[1] (1) on a match and constants[2] (0) otherwise, so
		// noneMatch is true only when no listed id equals itemId; ids {5, 9} with itemId 9 go on
		// to draw.
		if(Arrays.stream(((BankWithdrawTask) task).getItemIds()).noneMatch(id -> {
			return (id == itemId ? constants[1] : constants[2]) != 0;
		})) {
			return;
		}

		Color color = ColorScheme.BRAND_ORANGE;
		final Rectangle bounds = widgetItem.getCanvasBounds();
		
		graphics.setColor(color);
		graphics.draw(bounds);

		final TextComponent textComponent = new TextComponent();

		textComponent.setColor(color);
		textComponent.setText(task.getName());
		
		FontMetrics fontMetrics = graphics.getFontMetrics();
		int width = fontMetrics.stringWidth(task.getName());
		int height = fontMetrics.getHeight();
		// Centers the caption on the slot, half a line above its top edge: x=100, width 36, a
		// 50-wide name and line height 16 at y=200 give (100 + 18 - 25, 200 - 8) = (93, 192).
		textComponent.setPosition(new Point(bounds.x + bounds.width/constants[0] - width/constants[0], bounds.y - height/constants[0]));
		textComponent.render(graphics);
	}
}
