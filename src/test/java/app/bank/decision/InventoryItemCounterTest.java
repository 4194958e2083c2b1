package app.bank.decision;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.api.ItemContainer;
import net.runelite.api.ItemID;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

class InventoryItemCounterTest {
    private GameWorld world;
    private InventoryItemCounter counter;

    @BeforeEach
    void setUp() {
        world = GameWorld.reset();
        counter = StandIn.injector(world).getInstance(InventoryItemCounter.class);
    }

    private void carry(Item... items) {
        ItemContainer inventory = new ItemContainer();
        for (Item item : items) {
            inventory.add(item);
        }
        world.getContainers().put(InventoryID.INVENTORY, inventory);
    }

    private static Item[] oneToASlot(int firstId, int firstCount, int secondId, int secondCount) {
        Item[] items = new Item[firstCount + secondCount];
        for (int slot = 0; slot < items.length; slot++) {
            items[slot] = new Item(slot < firstCount ? firstId : secondId, 1);
        }
        return items;
    }

    @Test
    void countsQuantitiesAndFreeSlots() {
        carry(new Item(ItemID.COAL, 1), new Item(ItemID.COAL, 1), new Item(ItemID.GOLD_ORE, 3), new Item(12019, 1));
        assertEquals(5, counter.countItems(ItemID.COAL, ItemID.GOLD_ORE));
        assertEquals(24, counter.countItemStacks());
    }

    @Test
    void diffComparesWithTheSnapshotUntilReset() {
        // Coal and ore lie one to a slot, as in the game.
        carry(oneToASlot(ItemID.COAL, 5, ItemID.GOLD_ORE, 2));
        counter.snapshotInventory();
        carry(oneToASlot(ItemID.COAL, 8, ItemID.GOLD_ORE, 2));
        assertEquals(3, counter.getDiff(ItemID.COAL));
        assertTrue(counter.containsItem(ItemID.COAL));
        assertFalse(counter.containsItem(ItemID.GOLD_ORE));

        counter.reset();
        assertEquals(8, counter.getDiff(ItemID.COAL));
    }

    @Test
    void unlistedStacksLeaveOnlyBarsOresAndCoalUncounted() {
        carry(new Item(ItemID.COAL, 1), new Item(ItemID.STEEL_BAR, 1), new Item(12019, 1), new Item(12625, 1));
        assertEquals(26, counter.countUnlistedStacks());
    }
}
