package app.bank.decision;

import java.util.Arrays;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.runelite.api.ItemID;

/**
 * Every item the furnace holds: its item id, the furnace varbit that counts it, and its weight in
 * kg, which {@link StaminaTracker} weighs against the player's weight.
 */
@Getter
@RequiredArgsConstructor
public enum BarType {
    COAL(ItemID.COAL, 949, 2.267),
    GOLD_ORE(ItemID.GOLD_ORE, 955, 2.267),
    IRON_ORE(ItemID.IRON_ORE, 951, 2.267),
    MITHRIL_ORE(ItemID.MITHRIL_ORE, 952, 1.814),
    ADAMANTITE_ORE(ItemID.ADAMANTITE_ORE, 953, 2.721),
    RUNITE_ORE(ItemID.RUNITE_ORE, 954, 2.267),
    GOLD_BAR(ItemID.GOLD_BAR, 947, 1.814),
    STEEL_BAR(ItemID.STEEL_BAR, 943, 1.814),
    MITHRIL_BAR(ItemID.MITHRIL_BAR, 944, 1.587),
    ADAMANTITE_BAR(ItemID.ADAMANTITE_BAR, 945, 2.041),
    RUNITE_BAR(ItemID.RUNITE_BAR, 946, 1.814);

    private final int itemId;
    private final int varbitId;
    private final double weight;

    public static int[] getItemIds() {
        return Arrays.stream(values()).mapToInt(BarType::getItemId).toArray();
    }
}
