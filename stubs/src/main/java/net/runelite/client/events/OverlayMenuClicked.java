// Stand-in for the game client (net.runelite.client); no registry serves the client.
package net.runelite.client.events;

import lombok.Value;

import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayMenuEntry;

@Value
public class OverlayMenuClicked
{
	OverlayMenuEntry entry;
	Overlay overlay;
}
