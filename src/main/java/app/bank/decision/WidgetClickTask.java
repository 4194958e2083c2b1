package app.bank.decision;

import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.unethicalite.api.widgets.Widgets;

public class WidgetClickTask extends Task2 {
    private final WidgetInfo widgetInfo;

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    public WidgetClickTask(String name, WidgetInfo widgetInfo) {
        super(name);
        this.widgetInfo = widgetInfo;
    }

    public WidgetInfo getWidgetInfo() {
        return widgetInfo;
    }

    static {
        WidgetClickTask.initConstants();
    }

    private static void initConstants() {
        WidgetClickTask.constants = new int[2];
        WidgetClickTask.constants[0] = 0;
        WidgetClickTask.constants[1] = " ".length();
    }

    @Override
    public boolean execute(FurnaceController ctx) {
        Widget widget = Widgets.get(widgetInfo);
        if (isNull(widget)) {
            return false;
        }

        widget.interact(WidgetClickTask.constants[0]);
        return WidgetClickTask.constants[1] != 0;
    }

    private static int[] constants;
}
