// Stand-in for the game client's API (net.runelite.api); no registry serves the client.
package net.runelite.api;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum InventoryID
{
	INVENTORY(1),
	EQUIPMENT(2),
	BANK(3);

	private final int id;
}
