package app.bank.decision;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.api.ItemID;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

class InventorySlotTrackerTest {
    private GameWorld world;
    private InventorySlotTracker tracker;

    @BeforeEach
    void setUp() {
        world = GameWorld.reset();
        tracker = StandIn.injector(world).getInstance(InventorySlotTracker.class);
    }

    @Test
    void refreshFillsToTheMaximumWhileTheBankIsOpen() {
        world.setBankOpen(true);
        tracker.refreshFromInventory();
        assertEquals(27, tracker.getCurrentCount());
    }

    @Test
    void refreshAddsTheCarriedCoalClampedToTheMaximumAndClearsThePendingCount() {
        world.container(InventoryID.INVENTORY).add(new Item(ItemID.COAL, 5));
        tracker.clampCount(4);
        tracker.updatePending(3);
        tracker.refreshFromInventory();
        assertEquals(9, tracker.getCurrentCount());
        assertEquals(0, tracker.getPendingCount());

        tracker.clampCount(25);
        tracker.refreshFromInventory();
        assertEquals(27, tracker.getCurrentCount());
    }

    @Test
    void freeSlotsEmptyTheCountWhileTheBankIsOpen() {
        tracker.clampCount(20);
        world.setBankOpen(true);
        tracker.updateFromFreeSlots();
        assertEquals(0, tracker.getCurrentCount());
    }

    @Test
    void freeSlotsLowerTheCountButNeverBelowZero() {
        for (int slot = 0; slot < 23; slot++) {
            world.container(InventoryID.INVENTORY).add(new Item(ItemID.GOLD_ORE, 1));
        }
        tracker.clampCount(27);
        tracker.updateFromFreeSlots();
        assertEquals(22, tracker.getCurrentCount());

        GameWorld.reset();
        tracker.updateFromFreeSlots();
        assertEquals(0, tracker.getCurrentCount());
    }

    @Test
    void pendingTakesTheFirstValueOrCountsUpWithout() {
        tracker.updatePending(5, 9);
        assertEquals(5, tracker.getPendingCount());
        tracker.updatePending(2);
        assertEquals(2, tracker.getPendingCount());
        tracker.updatePending();
        assertEquals(3, tracker.getPendingCount());
    }
}
