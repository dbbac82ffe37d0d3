package com.obmelia.ai.wallpapers;

/**
 * Plays an animation's frames between start and end.
 */
public class FrameAnimator {
    public float start;
    public float end;

    public void setRange(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
