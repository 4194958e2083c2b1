package app.bank.decision;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.runelite.api.ItemID;
import org.junit.jupiter.api.Test;

class BarType2Test {
    @Test
    void findsByOreOrBarIdAndNothingElse() {
        assertEquals(ItemID.STEEL_BAR, BarType2.findMatching(ItemID.IRON_ORE).getBarId());
        assertEquals(ItemID.MITHRIL_ORE, BarType2.findMatching(ItemID.MITHRIL_BAR).getOreId());
        assertNull(BarType2.findMatching(ItemID.COAL));
    }
}
