package gg.normetro.client.plugins;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.bank.decision.StandIn;
import app.bank.decision.TurnRunOnTask;

import com.google.inject.Injector;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.util.List;

import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.EventBus;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

class SquirePluginTest
{
	@TaskDesc(name = "Fallback")
	public static class Fallback extends Task
	{
		@Override
		public boolean run()
		{
			GameWorld.current().record("fallback");
			return true;
		}
	}

	static class TwoTaskPlugin extends SquirePlugin
	{
		@Override
		protected Class<?>[] tasks()
		{
			return new Class<?>[]{Fallback.class, TurnRunOnTask.class};
		}

		@Override
		protected void onStart()
		{
		}

		@Override
		protected void onStop()
		{
		}
	}

	@Test
	void eachTickRunsTheTasksByPriorityUntilOneActs()
	{
		GameWorld world = GameWorld.reset();
		world.setRunEnergy(100);
		Injector injector = StandIn.injector(world);
		TwoTaskPlugin plugin = new TwoTaskPlugin();
		injector.createChildInjector(plugin).injectMembers(plugin);
		EventBus eventBus = injector.getInstance(EventBus.class);
		eventBus.register(plugin);
		plugin.startUp();

		eventBus.post(new GameTick());
		eventBus.post(new GameTick());
		assertEquals(List.of("toggle run", "fallback"), world.getInteractions());
	}
}
