/*
 * Outlines the inventory item needed by the selected ItemInteractTask and captions it with the
 * task's name. Each render reads the selection from FurnaceBarManager and returns for any other
 * task type. The first matching item is stored in the static highlightedItem, which every instance
 * shares. While that field is non-null, each call draws the stored item instead of the one passed
 * in.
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
import java.awt.image.BufferedImage;
import java.util.Arrays;

import net.runelite.api.Client;
import net.runelite.api.widgets.WidgetItem;
import net.runelite.client.game.ItemManager;
import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.WidgetItemOverlay;
import net.runelite.client.ui.overlay.components.ImageComponent;
import net.runelite.client.ui.overlay.components.TextComponent;

@Singleton
public class InventoryItemOverlay extends WidgetItemOverlay {
	@Inject
	Client client;
	@Inject
	private ItemManager itemManager;
	@Inject
	private FurnaceBarManager stateSource;
	@Inject
	private SquireBlastFurnaceConfig config;
	
	public static boolean highlightActive = true;
	public static WidgetItem highlightedItem;
	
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



	InventoryItemOverlay() {
		showOnInventory();
	}
	
	public void renderItemOverlay(final Graphics2D graphics, int itemId, WidgetItem widgetItem) {
		Task2 task = stateSource.getSelection();
		
		if(task == null) {
			return;
		}
		if(!(task instanceof ItemInteractTask)) {
			return;
		}
		// Copies itemId before it may be reassigned below, because the lambda needs an effectively
		// final variable and itemId stops being one once it is reassigned.
		final int originalItemId = itemId;
		// once an item has been highlighted, keep outlining that same item
		if(highlightedItem != null) {
			widgetItem = highlightedItem;
			itemId = widgetItem.getWidget().getItemId();
		}
		else if(Arrays.stream(((ItemInteractTask) task).getItemIds()).noneMatch(id -> {
			// The match gives 1 and a miss gives 0, so the stream finds a match only when some
			// listed id equals the original item id.
			return (id == originalItemId ? constants[1] : constants[2]) != 0;
		})) {
			return;
		}
		highlightedItem = widgetItem;
		Color color = ColorScheme.BRAND_ORANGE;
		Rectangle bounds = widgetItem.getCanvasBounds();
		// ItemManager builds an outline image of the item's sprite for this id and stack size, and
		// the next lines place it at the slot's top-left corner.
		BufferedImage image = itemManager.getItemOutline(itemId, widgetItem.getQuantity(), color);
		
		ImageComponent imageComponent = new ImageComponent(image);
		imageComponent.setPreferredLocation(new Point(bounds.x, bounds.y));
		imageComponent.render(graphics);
		
		final TextComponent textComponent = new TextComponent();

		textComponent.setColor(color);
		textComponent.setText(task.getName());
		
		FontMetrics fontMetrics = graphics.getFontMetrics();
		int width = fontMetrics.stringWidth(task.getName());
		int height = fontMetrics.getHeight();
		// x = slot x + half the slot width - half the text width, and y is half a line above the
		// slot; x=40, width 36 and a 30-wide name give 40 + 18 - 15 = 43.
		textComponent.setPosition(new Point(bounds.x + bounds.width/constants[0] - width/constants[0], bounds.y - height/constants[0]));
		textComponent.render(graphics);
	}
}
