package app.bank.decision;

/**
 * The bars the plug-in can be set to smelt.
 */
public enum BarChoice {
    GOLD,
    STEEL,
    MITHRIL,
    ADAMANTITE,
    RUNITE
}
