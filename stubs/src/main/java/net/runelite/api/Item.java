// Stand-in for the game client's API (net.runelite.api); no registry serves the client.
package net.runelite.api;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;
import standin.GameWorld;

@Getter
public class Item
{
	private final int id;
	private final int quantity;
	private final List<String> actions;

	public Item(int id, int quantity, String... actions)
	{
		this.id = id;
		this.quantity = quantity;
		this.actions = Arrays.asList(actions);
	}

	public boolean hasAction(String... names)
	{
		return Arrays.stream(names).anyMatch(actions::contains);
	}

	public void interact(String... names)
	{
		GameWorld.current().record("item " + id + " " + String.join("/", names));
	}
}
