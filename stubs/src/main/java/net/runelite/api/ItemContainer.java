// Stand-in for the game client's API (net.runelite.api); no registry serves the client.
package net.runelite.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemContainer
{
	private final List<Item> items = new ArrayList<>();

	public ItemContainer add(Item item)
	{
		items.add(item);
		return this;
	}

	public Item[] getItems()
	{
		return items.toArray(new Item[0]);
	}

	public Item getFirst(int... ids)
	{
		return items.stream().filter(item -> matches(item, ids)).findFirst().orElse(null);
	}

	public int count(int... ids)
	{
		return items.stream().filter(item -> matches(item, ids)).mapToInt(Item::getQuantity).sum();
	}

	private static boolean matches(Item item, int[] ids)
	{
		return Arrays.stream(ids).anyMatch(id -> id == item.getId());
	}
}
