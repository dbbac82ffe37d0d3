/*
 * Keyframe set that holds one keyframe, the first of the list it is built from, and reports that
 * keyframe's own start and end progress.
 */
package com.obmelia.ai.wallpapers;

import java.util.List;

public final class SingleKeyframeSet implements KeyframeSet {
    public final Keyframe keyframe;
    /**
     * -1 makes the first updateProgress call with any other value return false.
     */
    public float lastProgress = -1f;

    public SingleKeyframeSet(List<? extends Keyframe> keyframes) {
        // With the usual List implementations, an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        this.keyframe = keyframes.get(0);
    }

    @Override
    public float getStartProgress() {
        return keyframe.getStartProgress();
    }

    @Override
    public float getEndProgress() {
        return keyframe.getEndProgress();
    }

    // Returns true when the progress equals the last one seen; otherwise remembers it.
    @Override
    public boolean updateProgress(float progress) {
        if (lastProgress != progress) {
            lastProgress = progress;
            return false;
        }
        return true;
    }

    @Override
    public boolean containsProgress(float progress) {
        // The progress argument is ignored, and the answer depends only on whether the keyframe is
        // static.
        return !keyframe.isStatic();
    }

    @Override
    public Keyframe getKeyframe() {
        return keyframe;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
