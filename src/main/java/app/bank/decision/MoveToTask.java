package app.bank.decision;

import lombok.Getter;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.Movement;

@Getter
public class MoveToTask extends Task2 {
    private final WorldPoint destination;

    public MoveToTask(String name, WorldPoint destination) {
        super(name);
        this.destination = destination;
    }

    @Override
    public boolean execute(FurnaceController ctx) {
        Movement.setDestination(destination);
        return true;
    }
}
