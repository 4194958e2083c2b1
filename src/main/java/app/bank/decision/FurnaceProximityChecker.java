package app.bank.decision;

import gg.normetro.minigames.SquireBlastFurnaceConfig;

import javax.inject.Inject;

import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.Movement;

public class FurnaceProximityChecker {
    private static final WorldPoint furnaceArea = new WorldPoint(1942, 4967, 0);

    @Inject
    private StaminaTracker staminaTracker;

    @Inject
    private SquireBlastFurnaceConfig config;

    private boolean active = false;


    public FurnaceProximityChecker setActive(boolean active) {
        this.active = active;
        return this;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isNearFurnace() {
        Player player = Players.getLocal();
        if (player == null) {
            return false;
        }
        return player.getWorldLocation().distanceTo(furnaceArea) < 2;
    }

    // True when stamina use is disabled or the remaining run energy stays above the configured threshold
    public boolean hasEnoughRunEnergy() {
        if (!config.useStams()) return true;
        return Movement.getRunEnergy() - staminaTracker.getRunEnergyCost() > config.requireStaminaThreshold();
    }
}
