package app.bank.decision;

/**
 * Finds the ore that a task name names by its metal.
 */
public final class ItemIdResolver {
    private static final String ORE = "_ORE";

    private ItemIdResolver() {
    }

    /**
     * @return the item id of the first {@link BarType} ore whose metal the upper-cased task name
     * contains, or -1 where none
     */
    public static int resolveItemId(String taskName) {
        String name = taskName.toUpperCase();
        for (BarType type : BarType.values()) {
            if (type.name().endsWith(ORE) && name.contains(type.name().replace(ORE, ""))) {
                return type.getItemId();
            }
        }
        return -1;
    }
}
