/*
 * Reads bar and coal counts from client varbits by matching each item ID to a BarType and summing
 * that type's varbit values. cacheBaselines records one reading per BarType so getDelta can report
 * the change since then; before caching or after clearCache, the delta equals the raw reading.
 */
package app.bank.decision;

import gg.normetro.minigames.SquireBlastFurnaceConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.inject.Inject;

import net.runelite.api.Client;

public class BarVarbitCounter
{
	private static final int ZERO = 0;
	private static final int COAL = 453;
	private static final int COAL_PER_LOAD = 27;

	private final Map<Integer, Integer> barCounts = new HashMap<>();

	@Inject
	private SquireBlastFurnaceConfig config;

	@Inject
	private Client client;

	public int sumBarVarbits(int... itemIds)
	{
		int total = ZERO;
		for (int itemId : itemIds)
		{
			Optional<BarType> matchingBar = Arrays.stream(BarType.values())
				.filter(barType -> barType.getItemId() == itemId)
				.findFirst();

			// With assertions disabled, an unmatched ID makes get() throw NoSuchElementException
			// instead.
			assert matchingBar.isPresent();

			total += client.getVarbitValue(matchingBar.get().getVarbitId());
		}

		return total;
	}

	public boolean hasVarbits(int... itemIds)
	{
		return sumBarVarbits(itemIds) > ZERO;
	}

	// True when the stored coal is less than one load per remaining target bar
	public boolean isBelowTarget(int targetBars)
	{
		// getBaseline is zero, so targetBars 3 gives a threshold of 81; 80 stored coal returns
		// true.
		return sumBarVarbits(COAL) < COAL_PER_LOAD * (targetBars - getBaseline());
	}

	public void cacheBaselines()
	{
		for (BarType barType : BarType.values())
		{
			barCounts.put(barType.getItemId(), sumBarVarbits(barType.getItemId()));
		}
	}

	public int getDelta(int itemId)
	{
		int currentValue = sumBarVarbits(itemId);
		// Example: baseline 5 and current 8 give a delta of 3.
		int baseline = barCounts.getOrDefault(itemId, ZERO);
		return currentValue - baseline;
	}

	public void clearCache()
	{
		barCounts.clear();
	}

	public int getBaseline()
	{
		return ZERO;
	}
}
