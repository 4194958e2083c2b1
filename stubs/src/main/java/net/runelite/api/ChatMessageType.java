// Stand-in for the game client's API (net.runelite.api); no registry serves the client.
package net.runelite.api;

public enum ChatMessageType
{
	GAMEMESSAGE,
	SPAM
}
