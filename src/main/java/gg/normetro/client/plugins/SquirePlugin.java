package gg.normetro.client.plugins;

import com.google.inject.Inject;
import com.google.inject.Injector;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;

/**
 * Base of a plug-in that runs its tasks on each game tick, highest {@link TaskDesc#priority()}
 * first, until one of them acts.
 */
public abstract class SquirePlugin extends Plugin
{
	@Inject
	private Injector injector;

	private final List<Task> taskList = new ArrayList<>();

	protected abstract Class<?>[] tasks();

	protected abstract void onStart();

	protected abstract void onStop();

	@Override
	protected void startUp()
	{
		for (Class<?> type : tasks())
		{
			taskList.add((Task) injector.getInstance(type));
		}
		taskList.sort(Comparator.comparingInt((Task task) -> task.getClass().getAnnotation(TaskDesc.class).priority()).reversed());
		onStart();
	}

	@Override
	protected void shutDown()
	{
		onStop();
		taskList.clear();
	}

	@Subscribe
	public void onTaskTick(GameTick e)
	{
		for (Task task : taskList)
		{
			if (task.run())
			{
				return;
			}
		}
	}
}
