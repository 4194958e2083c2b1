// Stand-in for the game client's API (net.runelite.api); no registry serves the client.
// The host's game state (standin.GameWorld) implements it.
package net.runelite.api;

import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;

public interface Client
{
	GameState getGameState();

	int getVarbitValue(int varbit);

	ItemContainer getItemContainer(InventoryID id);

	int getWeight();

	int getBoostedSkillLevel(Skill skill);

	Widget getWidget(WidgetInfo info);
}
