package com.obmelia.ai.wallpapers;

/**
 * A loaded animation's frame range and frame rate.
 */
public class SceneComposition {
    public float startFrame;
    public float endFrame;
    public float frameRate;

    /** Length in milliseconds. */
    public float getDuration() {
        return (endFrame - startFrame) / frameRate * 1000f;
    }
}
