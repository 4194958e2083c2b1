package gg.normetro.minigames;

import app.bank.decision.BarChoice;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("squireblastfurnace")
public interface SquireBlastFurnaceConfig extends Config {
	@ConfigItem(keyName = "barChoice", name = "Bar", description = "The bar to smelt")
	default BarChoice barChoice() {
		return BarChoice.GOLD;
	}

	@ConfigItem(keyName = "hybrid", name = "Hybrid", description = "Smelt gold bars together with a second bar")
	default boolean hybrid() {
		return false;
	}

	@ConfigItem(keyName = "hybridChoice", name = "Hybrid bar", description = "The bar smelted beside gold bars")
	default BarChoice hybridChoice() {
		return BarChoice.MITHRIL;
	}

	@ConfigItem(keyName = "useStams", name = "Use stamina potions", description = "Drink stamina potions at the bank")
	default boolean useStams() {
		return true;
	}

	@ConfigItem(keyName = "requireStaminaThreshold", name = "Stamina threshold", description = "Run energy to keep above before a stamina potion is needed")
	default int requireStaminaThreshold() {
		return 20;
	}
}
