/*
 * Holds a loaded animation's start and end frames, fixed when it is constructed.
 */
package com.obmelia.ai.wallpapers;

/**
 * A loaded animation's frame range.
 */
public class AnimationScene {
    public final float start;
    public final float end;

    public AnimationScene(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
