package app.bank.decision;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Injector;

import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.api.ItemID;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

class EquipmentAndBankCheckerTest {
    private GameWorld world;
    private EquipmentChecker equipment;
    private BankItemChecker bank;

    @BeforeEach
    void setUp() {
        world = GameWorld.reset();
        Injector injector = StandIn.injector(world);
        equipment = injector.getInstance(EquipmentChecker.class);
        bank = injector.getInstance(BankItemChecker.class);
    }

    @Test
    void glovesAreRunnerEquipmentAndGauntletsOrCapesBasic() {
        world.container(InventoryID.EQUIPMENT).add(new Item(1580, 1));
        assertTrue(equipment.hasRunnerEquipment());
        assertFalse(equipment.hasBasicEquipment());

        GameWorld.reset().container(InventoryID.EQUIPMENT).add(new Item(776, 1));
        assertTrue(equipment.hasBasicEquipment());
        assertFalse(equipment.hasRunnerEquipment());

        GameWorld.reset().container(InventoryID.EQUIPMENT).add(new Item(9796, 1));
        assertTrue(equipment.hasBasicEquipment());
    }

    @Test
    void nothingEquippedMatchesNothing() {
        assertFalse(equipment.hasRunnerEquipment());
        assertFalse(equipment.hasBasicEquipment());
        world.container(InventoryID.EQUIPMENT).add(new Item(1580, 1));
        assertFalse(equipment.hasEquipped());
    }

    @Test
    void bankCountsAddUpPerId() {
        world.container(InventoryID.BANK).add(new Item(ItemID.COAL, 100)).add(new Item(ItemID.GOLD_ORE, 20));
        assertEquals(120, bank.countItems(ItemID.COAL, ItemID.GOLD_ORE));
        assertEquals(200, bank.countItems(ItemID.COAL, ItemID.COAL));
        assertTrue(bank.hasItems(ItemID.RUNITE_ORE, ItemID.GOLD_ORE));
        assertFalse(bank.hasItems(ItemID.RUNITE_ORE));
    }

    @Test
    void bankIsReadyWithTheBankOrOnlyThePinWindowOpen() {
        assertFalse(bank.isBankReady());
        world.setPinWindowOpen(true);
        assertTrue(bank.isBankReady());
        world.setPinWindowOpen(false);
        world.setBankOpen(true);
        assertTrue(bank.isBankReady());
    }
}
