package app.bank.decision;

/**
 * The graceful pieces and the weight reduction each gives when worn.
 */
public enum ArmourSet {
    HOOD(3, 11850),
    CAPE(3, 11852),
    TOP(4, 11854),
    LEGS(4, 11856),
    GLOVES(3, 11858),
    BOOTS(3, 11860);

    final int boost;
    final int[] items;

    ArmourSet(int boost, int... items) {
        this.boost = boost;
        this.items = items;
    }
}
