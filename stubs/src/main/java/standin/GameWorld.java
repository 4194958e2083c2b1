// Stand-in for the game client's state: one plain in-memory world, with no game rules. The Client
// stand-in is this world, and the bot API's static calls read it through current(); the host
// and tests set it. Each interaction is recorded in order.
package standin;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.InventoryID;
import net.runelite.api.ItemContainer;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;

@Getter
@Setter
public class GameWorld implements Client
{
	private static GameWorld current = new GameWorld();

	private final Map<InventoryID, ItemContainer> containers = new EnumMap<>(InventoryID.class);
	private final Map<Integer, Integer> varbits = new HashMap<>();
	private final Map<Skill, Integer> boostedSkills = new EnumMap<>(Skill.class);
	private final Map<WidgetInfo, Widget> widgets = new EnumMap<>(WidgetInfo.class);
	private final List<TileObject> objects = new ArrayList<>();
	private final List<String> interactions = new ArrayList<>();
	private GameState gameState = GameState.LOGIN_SCREEN;
	private Player localPlayer;
	private WorldPoint destination;
	private int weight;
	private int runEnergy;
	private boolean runEnabled;
	private boolean bankOpen;
	private boolean pinWindowOpen;
	private boolean productionOpen;

	public static GameWorld current()
	{
		return current;
	}

	/**
	 * Starts a new, empty world, which the stand-ins read from then on.
	 */
	public static GameWorld reset()
	{
		current = new GameWorld();
		return current;
	}

	public ItemContainer container(InventoryID id)
	{
		return containers.computeIfAbsent(id, key -> new ItemContainer());
	}

	public void record(String interaction)
	{
		interactions.add(interaction);
	}

	@Override
	public int getVarbitValue(int varbit)
	{
		return varbits.getOrDefault(varbit, 0);
	}

	/**
	 * Any id gives a container here, made empty on first use; the client gives null for one not
	 * loaded.
	 */
	@Override
	public ItemContainer getItemContainer(InventoryID id)
	{
		return container(id);
	}

	@Override
	public int getBoostedSkillLevel(Skill skill)
	{
		return boostedSkills.getOrDefault(skill, 1);
	}

	@Override
	public Widget getWidget(WidgetInfo info)
	{
		return widgets.get(info);
	}
}
