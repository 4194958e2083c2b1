package app.bank.decision;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.util.List;

import net.runelite.api.GameObject;
import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.api.ItemID;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

/**
 * The steps run with no controller, as none of them reads it.
 */
class StepTasksTest {
    private static final WorldPoint FURNACE = new WorldPoint(1940, 4962, 0);

    private GameWorld world;

    @BeforeEach
    void setUp() {
        world = GameWorld.reset();
    }

    @Test
    void withdrawTakesAllOfTheFirstBankedItem() {
        BankWithdrawTask step = new BankWithdrawTask("step", ItemID.COAL, ItemID.GOLD_ORE);
        assertFalse(step.execute(null));
        world.container(InventoryID.BANK).add(new Item(ItemID.GOLD_ORE, 50));
        assertTrue(step.execute(null));
        assertEquals(List.of("withdraw-all " + ItemID.GOLD_ORE), world.getInteractions());
    }

    @Test
    void nearestObjectIsClickedUnlessTheProductionWindowIsOpen() {
        NearestObjectTask step = new NearestObjectTask("step", 9100);
        assertFalse(step.execute(null));
        world.getObjects().add(new GameObject(9100, FURNACE));
        assertTrue(step.execute(null));
        world.setProductionOpen(true);
        assertTrue(step.execute(null));
        assertEquals(List.of("object 9100 0", "production previous"), world.getInteractions());
    }

    @Test
    void widgetIsClickedWhenItIsLoaded() {
        WidgetClickTask step = new WidgetClickTask("step", WidgetInfo.BANK_DEPOSIT_INVENTORY);
        assertFalse(step.execute(null));
        world.getWidgets().put(WidgetInfo.BANK_DEPOSIT_INVENTORY,
                new Widget(WidgetInfo.BANK_DEPOSIT_INVENTORY, new Rectangle(0, 0, 36, 36), -1));
        assertTrue(step.execute(null));
        assertEquals(List.of("widget BANK_DEPOSIT_INVENTORY 0"), world.getInteractions());
    }

    @Test
    void moveSetsTheWalkDestination() {
        assertTrue(new MoveToTask("step", FURNACE).execute(null));
        assertEquals(FURNACE, world.getDestination());
    }
}
