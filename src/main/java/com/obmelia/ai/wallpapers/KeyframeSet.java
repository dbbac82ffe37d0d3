package com.obmelia.ai.wallpapers;

/**
 * The keyframes of an animation and which one the current progress falls in.
 */
public interface KeyframeSet {
    float getStartProgress();

    float getEndProgress();

    boolean updateProgress(float progress);

    boolean containsProgress(float progress);

    Keyframe getKeyframe();

    boolean isEmpty();
}
