package app.bank.decision;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Provides;

import gg.normetro.minigames.SquireBlastFurnaceConfig;

import net.runelite.client.config.ConfigManager;
import standin.GameWorld;
import standin.StandInModule;

/**
 * The injector that the launcher builds, with the config that the plug-in provides.
 */
public final class StandIn {
    private StandIn() {
    }

    public static Injector injector(GameWorld world) {
        return Guice.createInjector(new StandInModule(world), new AbstractModule() {
            @Provides
            SquireBlastFurnaceConfig provideConfig(ConfigManager configManager) {
                return configManager.getConfig(SquireBlastFurnaceConfig.class);
            }
        });
    }
}
