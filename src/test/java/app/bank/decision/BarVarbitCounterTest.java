package app.bank.decision;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.runelite.api.ItemID;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

class BarVarbitCounterTest {
    private GameWorld world;
    private BarVarbitCounter counter;

    @BeforeEach
    void setUp() {
        world = GameWorld.reset();
        counter = StandIn.injector(world).getInstance(BarVarbitCounter.class);
    }

    @Test
    void sumsTheFurnaceVarbitsOfTheGivenItems() {
        world.getVarbits().put(BarType.COAL.getVarbitId(), 10);
        world.getVarbits().put(BarType.GOLD_ORE.getVarbitId(), 5);
        world.getVarbits().put(BarType.RUNITE_BAR.getVarbitId(), 7);
        assertEquals(15, counter.sumBarVarbits(ItemID.COAL, ItemID.GOLD_ORE));
        assertTrue(counter.hasVarbits(ItemID.GOLD_BAR, ItemID.RUNITE_BAR));
        assertFalse(counter.hasVarbits(ItemID.GOLD_BAR, ItemID.STEEL_BAR));
    }

    @Test
    void isBelowTargetUnderOneLoadOfCoalPerBar() {
        world.getVarbits().put(BarType.COAL.getVarbitId(), 53);
        assertTrue(counter.isBelowTarget(2));
        world.getVarbits().put(BarType.COAL.getVarbitId(), 54);
        assertFalse(counter.isBelowTarget(2));
    }

    @Test
    void deltaCountsFromTheCachedBaselineUntilTheCacheIsCleared() {
        world.getVarbits().put(BarType.MITHRIL_BAR.getVarbitId(), 10);
        counter.cacheBaselines();
        world.getVarbits().put(BarType.MITHRIL_BAR.getVarbitId(), 14);
        assertEquals(4, counter.getDelta(ItemID.MITHRIL_BAR));
        counter.clearCache();
        assertEquals(14, counter.getDelta(ItemID.MITHRIL_BAR));
    }
}
