// Stand-in for the bot API (net.unethicalite.api); no registry serves it. It reads standin.GameWorld.
package net.unethicalite.api.items;

import net.runelite.api.InventoryID;
import standin.GameWorld;

public final class Equipment
{
	private Equipment()
	{
	}

	public static boolean contains(int... ids)
	{
		return getCount(ids) > 0;
	}

	public static int getCount(int... ids)
	{
		return GameWorld.current().container(InventoryID.EQUIPMENT).count(ids);
	}
}
