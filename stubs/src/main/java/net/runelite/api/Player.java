// Stand-in for the game client's API (net.runelite.api); no registry serves the client.
package net.runelite.api;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

import net.runelite.api.coords.WorldPoint;

@Getter
@Setter
@AllArgsConstructor
public class Player
{
	private WorldPoint worldLocation;
	private boolean moving;
}
