// Stand-in for the bot API (net.unethicalite.api); no registry serves it. It reads standin.GameWorld.
package net.unethicalite.api.items;

import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import standin.GameWorld;

public final class Bank
{
	public enum WithdrawMode
	{
		DEFAULT
	}

	private Bank()
	{
	}

	public static boolean isOpen()
	{
		return GameWorld.current().isBankOpen();
	}

	public static boolean isPinWindowOpen()
	{
		return GameWorld.current().isPinWindowOpen();
	}

	public static boolean contains(int... ids)
	{
		return getCount(ids) > 0;
	}

	public static int getCount(int... ids)
	{
		return GameWorld.current().container(InventoryID.BANK).count(ids);
	}

	public static Item getFirst(int... ids)
	{
		return GameWorld.current().container(InventoryID.BANK).getFirst(ids);
	}

	public static void withdrawAll(int id, WithdrawMode mode)
	{
		// This only records the request, and no items move from bank to inventory as a real
		// withdrawal does.
		GameWorld.current().record("withdraw-all " + id);
	}

	/**
	 * The inventory as the open bank shows it.
	 */
	public static final class Inventory
	{
		private Inventory()
		{
		}

		public static Item getFirst(int... ids)
		{
			return net.unethicalite.api.items.Inventory.getFirst(ids);
		}
	}
}
