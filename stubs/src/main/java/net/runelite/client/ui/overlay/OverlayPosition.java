// Stand-in for the game client (net.runelite.client); no registry serves the client.
package net.runelite.client.ui.overlay;

public enum OverlayPosition
{
	DYNAMIC
}
