package app.bank.decision;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.GameWorld;

class TurnRunOnTaskTest {
    private GameWorld world;
    private TurnRunOnTask task;

    @BeforeEach
    void setUp() {
        world = GameWorld.reset();
        task = StandIn.injector(world).getInstance(TurnRunOnTask.class);
    }

    @Test
    void turnsRunOnAtTheThresholdThenPicksANewOne() {
        world.setRunEnergy(task.runThreshold);
        assertTrue(task.run());
        assertTrue(world.isRunEnabled());
        assertEquals(List.of("toggle run"), world.getInteractions());
        assertTrue(task.runThreshold >= 15 && task.runThreshold < 50, "threshold " + task.runThreshold);
    }

    @Test
    void leavesRunAloneWhenOnOrBelowTheThreshold() {
        world.setRunEnergy(100);
        world.setRunEnabled(true);
        assertFalse(task.run());

        world.setRunEnabled(false);
        world.setRunEnergy(task.runThreshold - 1);
        assertFalse(task.run());
        assertFalse(world.isRunEnabled());
        assertTrue(world.getInteractions().isEmpty());
    }
}
