// Stand-in for the bot API (net.unethicalite.api); no registry serves it. It reads standin.GameWorld.
package net.unethicalite.api.commons;

import java.util.concurrent.ThreadLocalRandom;

public final class Rand
{
	private Rand()
	{
	}

	/**
	 * @return a random number from min, inclusive, to max, exclusive
	 */
	public static int nextInt(int min, int max)
	{
		return ThreadLocalRandom.current().nextInt(min, max);
	}
}
