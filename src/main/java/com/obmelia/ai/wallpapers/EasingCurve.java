package com.obmelia.ai.wallpapers;

/**
 * An easing curve over 0..1, kept with the text it was defined by.
 */
public abstract class EasingCurve {
    public String definition;

    public abstract double valueAt(double x);

    public abstract double slopeAt(double x);

    @Override
    public String toString() {
        return definition;
    }
}
