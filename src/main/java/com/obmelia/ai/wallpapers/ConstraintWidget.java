package com.obmelia.ai.wallpapers;

/**
 * A laid-out widget: its position, visibility and the runs of both axes.
 */
public class ConstraintWidget extends LayoutWidget {
    public int x;
    public int y;
    public int visibility;
    public WidgetRun horizontalRun;
    public WidgetRun verticalRun;
}
