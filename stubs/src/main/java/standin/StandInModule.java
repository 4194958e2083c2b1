// Stand-in for the game client's own injector bindings, which the plug-in's injector is a child of.
package standin;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

import net.runelite.api.Client;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.game.ItemManager;
import net.runelite.client.ui.overlay.OverlayManager;

public class StandInModule extends AbstractModule
{
	private final GameWorld world;

	public StandInModule(GameWorld world)
	{
		this.world = world;
	}

	@Override
	protected void configure()
	{
		bind(Client.class).toInstance(world);
		bind(ConfigManager.class).in(Singleton.class);
		bind(OverlayManager.class).in(Singleton.class);
		bind(ItemManager.class).in(Singleton.class);
		bind(EventBus.class).in(Singleton.class);
	}
}
