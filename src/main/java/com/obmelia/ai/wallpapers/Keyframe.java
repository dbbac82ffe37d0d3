package com.obmelia.ai.wallpapers;

/**
 * One keyframe: its values at start and end, its start and end frame (no end frame for the last),
 * the part of the animation's progress it spans, and its interpolator (none when it holds still).
 */
public class Keyframe {
    public Object startValue;
    public Object endValue;
    public float startFraction;
    public Float endFraction;
    public float startProgress;
    public float endProgress = 1f;
    public Object interpolator;

    public float getStartProgress() {
        return startProgress;
    }

    public float getEndProgress() {
        return endProgress;
    }

    public boolean isStatic() {
        return interpolator == null;
    }
}
