package app.bank.decision;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * The ores smelted with coal; the range is the coal one bar takes per ore.
 */
@Getter
@RequiredArgsConstructor
public enum FurnaceOre {
    IRON(1),
    MITHRIL(2),
    ADAMANTITE(3),
    RUNITE(4);

    private final int range;
}
