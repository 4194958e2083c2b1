// Stand-in for the bot API (net.unethicalite.api); no registry serves it. It reads standin.GameWorld.
package net.unethicalite.api.items;

import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.api.ItemContainer;
import standin.GameWorld;

public final class Inventory
{
	private static final int SIZE = 28;

	private Inventory()
	{
	}

	private static ItemContainer items()
	{
		return GameWorld.current().container(InventoryID.INVENTORY);
	}

	public static boolean contains(int... ids)
	{
		return getCount(ids) > 0;
	}

	public static Item getFirst(int... ids)
	{
		return items().getFirst(ids);
	}

	public static int getCount(int... ids)
	{
		return items().count(ids);
	}

	public static int getFreeSlots()
	{
		return SIZE - items().getItems().length;
	}

	public static boolean isFull()
	{
		return getFreeSlots() == 0;
	}
}
