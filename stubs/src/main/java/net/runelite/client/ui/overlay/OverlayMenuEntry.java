// Stand-in for the game client (net.runelite.client); no registry serves the client.
package net.runelite.client.ui.overlay;

import lombok.Value;

@Value
public class OverlayMenuEntry
{
	String option;
}
