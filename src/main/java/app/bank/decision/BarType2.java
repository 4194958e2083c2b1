/*
 * A static table pairs each ore id with the bar id it yields, a coal cost and a rate, and offers a
 * lookup by either id.
 */
package app.bank.decision;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import net.runelite.api.ItemID;

@AllArgsConstructor
class BarType2
{
	@Getter
	private int oreId;
	@Getter
	private int barId;
	@Getter
	private int coalCost;
	@Getter
	private double successRate;
	
	/**
	 * Scans the table in order and returns the first entry whose ore id or bar id equals itemId,
	 * or null if none does; IRON_ORE and STEEL_BAR both find the same entry.
	 */
	public static BarType2 findMatching(int itemId) {
		for(BarType2 type : BARS) {
			if(type.getOreId() == itemId || type.getBarId() == itemId) {
				return type;
			}
		}
		return null;
	}
	
	/**
	 * The static block below fills this list, and it runs after this initializer because it comes
	 * later in the file.
	 */
	private static final List<BarType2> BARS = new ArrayList<>();
	
	static {
		BARS.add(new BarType2(ItemID.GOLD_ORE, ItemID.GOLD_BAR, 0, 56.2));
		BARS.add(new BarType2(ItemID.IRON_ORE, ItemID.STEEL_BAR, 1, 17.5));
		BARS.add(new BarType2(ItemID.MITHRIL_ORE, ItemID.MITHRIL_BAR, 2, 30.0));
		BARS.add(new BarType2(ItemID.ADAMANTITE_ORE, ItemID.ADAMANTITE_BAR, 3, 37.5));
		BARS.add(new BarType2(ItemID.RUNITE_ORE, ItemID.RUNITE_BAR, 4, 50.0));
	}
}
