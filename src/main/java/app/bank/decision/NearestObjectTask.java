package app.bank.decision;

import net.runelite.api.TileObject;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.widgets.Production;

public class NearestObjectTask extends Task2 {
    private final int objectId;

    public NearestObjectTask(String name, int objectId) {
        super(name);
        this.objectId = objectId;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    static {
        NearestObjectTask.initConstants();
    }

    private static void initConstants() {
        NearestObjectTask.constants = new int[2];
        NearestObjectTask.constants[0] = " ".length();
        NearestObjectTask.constants[1] = 0;
    }

    public int getObjectId() {
        return objectId;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    @Override
    public boolean execute(FurnaceController ctx) {
        TileObject obj = TileObjects.getNearest(objectId);
        if (isNull(obj)) {
            return false;
        }

        if (isNonZero(Production.isOpen() ? 1 : 0)) {
            Production.choosePreviousOption();
            return NearestObjectTask.constants[0] != 0;
        }

        obj.interact(NearestObjectTask.constants[1]);
        return true;
    }

    private static int[] constants;
}
