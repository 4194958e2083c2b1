// Stand-in for the game client's plug-in loader: it loads SquireBlastFurnace as the client does,
// then plays a few game ticks on a small stand-in world and prints what the plug-in did.
package net.runelite.client.plugins;

import app.bank.decision.FurnaceBarManager;
import app.bank.decision.Task2;

import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.normetro.minigames.SquireBlastFurnace;

import net.runelite.api.GameState;
import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.api.ItemID;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameStateChanged;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.ItemContainerChanged;
import net.runelite.client.eventbus.EventBus;
import standin.GameWorld;
import standin.StandInModule;

public final class PluginLauncher
{
	private static final int TICKS = 3;

	private PluginLauncher()
	{
	}

	public static void main(String[] args)
	{
		GameWorld world = GameWorld.reset();
		world.setGameState(GameState.LOGGED_IN);
		world.setLocalPlayer(new Player(new WorldPoint(1942, 4967, 0), false));
		world.setRunEnergy(100);
		world.container(InventoryID.INVENTORY).add(new Item(12019, 1)).add(new Item(ItemID.GOLD_ORE, 26));
		world.container(InventoryID.EQUIPMENT).add(new Item(1580, 1));
		world.container(InventoryID.BANK).add(new Item(ItemID.GOLD_ORE, 1000)).add(new Item(776, 1));

		Injector injector = Guice.createInjector(new StandInModule(world));
		EventBus eventBus = injector.getInstance(EventBus.class);
		try
		{
			Plugin plugin = new SquireBlastFurnace();
			Injector pluginInjector = injector.createChildInjector(binder ->
			{
				binder.bind(SquireBlastFurnace.class).toInstance((SquireBlastFurnace) plugin);
				binder.install(plugin);
			});
			// Here the plug-in joins the bus before startUp runs, whereas RuneLite's plug-in
			// manager calls startUp first and registers afterwards.
			eventBus.register(plugin);
			plugin.startUp();
			eventBus.post(new GameStateChanged(GameState.LOGGED_IN));
			eventBus.post(new ItemContainerChanged(InventoryID.INVENTORY.getId()));
			FurnaceBarManager barManager = pluginInjector.getInstance(FurnaceBarManager.class);
			// The ticks are posted back to back, without the 600 ms spacing the real client keeps
			// between game ticks.
			for (int tick = 1; tick <= TICKS; tick++)
			{
				eventBus.post(new GameTick());
				Task2 step = barManager.getSelection();
				System.out.println("tick " + tick + ": step " + (step == null ? "none" : step.getName())
					+ ", interactions " + world.getInteractions());
				world.getInteractions().clear();
			}
			plugin.shutDown();
		}
		catch (Throwable e)
		{
			System.out.println("The plug-in failed to load or start: " + e);
			for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause())
			{
				System.out.println("caused by: " + cause);
			}
			System.exit(1);
		}
	}
}
