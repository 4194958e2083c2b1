// Stand-in for the game client's API (net.runelite.api); no registry serves the client.
package net.runelite.api;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.runelite.api.coords.WorldPoint;
import standin.GameWorld;

@Getter
@RequiredArgsConstructor
public class TileObject
{
	private final int id;
	private final WorldPoint worldLocation;

	public void interact(int index)
	{
		GameWorld.current().record("object " + id + " " + index);
	}
}
