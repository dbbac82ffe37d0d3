package com.obmelia.ai.wallpapers;

/**
 * A widget placed at the outermost edge (barrierType 0 left, 1 right, 2 top, 3 bottom) of the
 * widgets it references, plus margin.
 */
public class Barrier extends ConstraintWidget {
    public int barrierType;
    public int margin;
    public boolean allowsGoneWidgets = true;
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetsCount;
}
