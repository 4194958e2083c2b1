/*
 * Draws the number returned by controller.getCoalBag().getCurrentCount() on inventory items whose
 * id is one of constants[0..3]. Any other id returns straight away, so those slots only cost the
 * comparisons. showOnInventory in the constructor keeps rendering to inventory widgets.
 */
package app.bank.decision;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import gg.normetro.minigames.SquireBlastFurnace;
import gg.normetro.minigames.SquireBlastFurnaceConfig;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

import net.runelite.api.widgets.WidgetItem;
import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.WidgetItemOverlay;
import net.runelite.client.ui.overlay.components.TextComponent;

@Singleton
public class InventoryCountOverlay extends WidgetItemOverlay
{
	@Inject
	private SquireBlastFurnace furnace;
	@Inject
	private FurnaceController controller;
	@Inject
	private SquireBlastFurnaceConfig config;
	
	InventoryCountOverlay()
    {
		showOnInventory();
    }
	
	private static int[] constants;
	
	static {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[6];
		// [0..3]: item ids the count is drawn on, [4]/[5]: text offset
		constants[0] = 764;
		constants[1] = 12019;
		constants[2] = 25627;
		constants[3] = 24480;
		constants[4] = 1;
		constants[5] = 8;
	}

	public void renderItemOverlay(Graphics2D graphics, int itemId, WidgetItem item) {
		if(itemId != constants[0] && itemId != constants[1] && itemId != constants[2] && itemId != constants[3]) {
			return;
		}
		Color color = ColorScheme.BRAND_ORANGE;
		final Rectangle bounds = item.getCanvasBounds();
		
		final TextComponent textComponent = new TextComponent();
		// Offsets the text 1 pixel left and 8 down from the slot's top-left corner; a slot at
		// (560, 210) puts it at (559, 218), near the top of the icon.
		textComponent.setPosition(new Point(bounds.x - constants[4], bounds.y + constants[5]));
		textComponent.setColor(color);
		// The count is read again on every frame, so the text follows changes to the count with no
		// event handling here.
		textComponent.setText(Integer.toString(controller.getCoalBag().getCurrentCount()));
		textComponent.render(graphics);
	}
}
