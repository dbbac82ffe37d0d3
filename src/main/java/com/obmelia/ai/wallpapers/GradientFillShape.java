package com.obmelia.ai.wallpapers;

import android.graphics.Path;

/**
 * A gradient fill as loaded: gradientType 1 linear, else radial.
 */
public class GradientFillShape {
    public String name;
    public int gradientType;
    public boolean hidden;
    public Path.FillType fillType = Path.FillType.WINDING;
    public AnimatableFloat gradientColor;
    public AnimatableFloat opacity;
    public AnimatableFloat startPoint;
    public AnimatableFloat endPoint;
}
