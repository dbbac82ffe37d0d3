/*
 * Parses a four-number cubic Bezier easing definition and maps progress to eased output. The curve
 * runs from (0,0) to (1,1) with control points (x1,y1) and (x2,y2). valueAt and slopeAt both find
 * the curve parameter for a given x by bisection with bezierX, then work from samples of bezierX
 * and bezierY one step on either side of it.
 */
package com.obmelia.ai.wallpapers;

public final class CubicBezierEasing extends EasingCurve {
    public final double x1;
    public final double x2;
    public final double y1;
    public final double y2;

    public CubicBezierEasing(String str) {
        this.definition = str;
        // Character codes 40, 44 and 41 are '(', ',' and ')'. The fields between them are read as
        // x1, y1, x2, y2 in that order, so "(0.25, 0.1, 0.25, 1)" gives x1=0.25, y1=0.1, x2=0.25,
        // y2=1. A missing comma or closing parenthesis, or a non-numeric field, makes the
        // constructor throw.
        int iIndexOf = str.indexOf(40);
        int iIndexOf2 = str.indexOf(44, iIndexOf);
        this.x1 = Double.parseDouble(str.substring(iIndexOf + 1, iIndexOf2).trim());
        int i = iIndexOf2 + 1;
        int iIndexOf3 = str.indexOf(44, i);
        this.y1 = Double.parseDouble(str.substring(i, iIndexOf3).trim());
        int i2 = iIndexOf3 + 1;
        int iIndexOf4 = str.indexOf(44, i2);
        this.x2 = Double.parseDouble(str.substring(i2, iIndexOf4).trim());
        int i3 = iIndexOf4 + 1;
        this.y2 = Double.parseDouble(str.substring(i3, str.indexOf(41, i3)).trim());
    }

    /**
     * Cubic Bernstein form with end points 0 and 1: 3(1-t)^2·t·x1 + 3(1-t)·t^2·x2 + t^3. At t=0.5
     * it gives 0.375·x1 + 0.375·x2 + 0.125.
     */
    public final double bezierX(double d) {
        double d2 = 1.0d - d;
        double d3 = 3.0d * d2;
        return this.x2 * (d3 * d * d) + this.x1 * (d2 * d3 * d) + d * d * d;
    }

    public final double bezierY(double d) {
        double d2 = 1.0d - d;
        double d3 = 3.0d * d2;
        return this.y2 * (d3 * d * d) + this.y1 * (d2 * d3 * d) + d * d * d;
    }

    @Override
    public final double valueAt(double d) {
        // Inputs outside (0,1) are clamped to the end values without searching.
        if (d <= 0.0d) {
            return 0.0d;
        }
        if (d >= 1.0d) {
            return 1.0d;
        }
        double d2 = 0.5d;
        double d3 = 0.5d;
        // Binary search for the curve parameter whose x is closest to the input.
        while (d2 > 0.01d) {
            double dBezierX = bezierX(d3);
            d2 *= 0.5d;
            if (dBezierX < d) {
                d3 += d2;
            } else {
                d3 -= d2;
            }
        }
        // After six halvings the step is 0.0078125. The result interpolates y in a straight line
        // between the parameters one step either side of the one found.
        double d4 = d3 - d2;
        double lowX = bezierX(d4);
        double d5 = d3 + d2;
        double highX = bezierX(d5);
        double lowY = bezierY(d4);
        return ((d - lowX) * (bezierY(d5) - lowY)) / (highX - lowX) + lowY;
    }

    @Override
    public final double slopeAt(double d) {
        double d2 = 0.5d;
        double d3 = 0.5d;
        // Unlike valueAt, there is no clamping, and the search continues until the step is 2^-14
        // (about 6e-5). The slope is the secant dy/dx across that small bracket.
        while (d2 > 1.0E-4d) {
            double dBezierX = bezierX(d3);
            d2 *= 0.5d;
            if (dBezierX < d) {
                d3 += d2;
            } else {
                d3 -= d2;
            }
        }
        double d4 = d3 - d2;
        double lowX = bezierX(d4);
        double d5 = d3 + d2;
        double highX = bezierX(d5);
        double lowY = bezierY(d4);
        return (bezierY(d5) - lowY) / (highX - lowX);
    }
}
