// Stand-in for the game client (net.runelite.client); no registry serves the client.
package net.runelite.client.util;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;
import java.time.temporal.TemporalUnit;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum RSTimeUnit implements TemporalUnit
{
	/**
	 * Only game ticks exist here, while RuneLite also defines a client-tick unit.
	 */
	GAME_TICKS(Duration.ofMillis(600));

	@Getter
	private final Duration duration;

	@Override
	public boolean isDurationEstimated()
	{
		return false;
	}

	@Override
	public boolean isDateBased()
	{
		return false;
	}

	@Override
	public boolean isTimeBased()
	{
		return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <R extends Temporal> R addTo(R temporal, long amount)
	{
		return (R) temporal.plus(duration.multipliedBy(amount));
	}

	@Override
	public long between(Temporal start, Temporal end)
	{
		return start.until(end, ChronoUnit.MILLIS) / duration.toMillis();
	}
}
