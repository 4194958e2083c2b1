// Stand-in for the game client (net.runelite.client); no registry serves the client.
package net.runelite.client.events;

import lombok.Value;

@Value
public class ConfigChanged
{
	String group;
}
