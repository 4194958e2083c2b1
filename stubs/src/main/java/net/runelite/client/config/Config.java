// Stand-in for the game client (net.runelite.client); no registry serves the client.
package net.runelite.client.config;

public interface Config
{
}
