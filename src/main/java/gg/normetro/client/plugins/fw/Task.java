package gg.normetro.client.plugins.fw;

/**
 * One step of a plug-in's tick loop.
 */
public abstract class Task
{
	/**
	 * @return true when this task acted, so that the tasks after it wait for the next tick
	 */
	public abstract boolean run();
}
