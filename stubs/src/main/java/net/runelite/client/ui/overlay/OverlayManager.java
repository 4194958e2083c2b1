// Stand-in for the game client (net.runelite.client); no registry serves the client.
package net.runelite.client.ui.overlay;

import java.util.LinkedHashSet;
import java.util.Set;

public class OverlayManager
{
	private final Set<Overlay> overlays = new LinkedHashSet<>();

	public boolean add(Overlay overlay)
	{
		return overlays.add(overlay);
	}

	public boolean remove(Overlay overlay)
	{
		return overlays.remove(overlay);
	}
}
