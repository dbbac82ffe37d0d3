/*
 * Holds Keyframe objects and a progress value. getValue picks the keyframe covering the progress
 * and returns its start or end value, or whatever the value callback computes. Setting a callback
 * tells each registered listener that the value changed.
 */
package com.obmelia.ai.wallpapers;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import java.util.ArrayList;
import java.util.List;

/**
 * An animated value over keyframes at a progress; a value callback, when set, supplies the value.
 */
public class KeyframeAnimation {
    public final List keyframes;
    public final List<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
    public float progress;
    public ValueCallback valueCallback;

    public KeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(BaseKeyframeAnimation.AnimationListener listener) {
        listeners.add(listener);
    }

    public void setValueCallback(ValueCallback callback) {
        this.valueCallback = callback;
        for (BaseKeyframeAnimation.AnimationListener listener : listeners) {
            listener.onValueChanged();
        }
    }

    /** The value of the keyframe the progress falls in: its start value until its end. */
    public Object getValue() {
        // The last keyframe is the fallback for progress at or past every end; an empty list
        // throws here.
        Keyframe keyframe = (Keyframe) keyframes.get(keyframes.size() - 1);
        for (Object item : keyframes) {
            // Picks the first keyframe whose end exceeds the progress, so ends 0.5 and 1.0 with
            // progress 0.5 pick the second.
            if (progress < ((Keyframe) item).getEndProgress()) {
                keyframe = (Keyframe) item;
                break;
            }
        }
        if (valueCallback != null) {
            // A null end fraction is passed on as Float.MAX_VALUE.
            float endFrame = keyframe.endFraction == null ? Float.MAX_VALUE : keyframe.endFraction;
            return valueCallback.evaluate(keyframe.startFraction, endFrame, keyframe.startValue, keyframe.endValue,
                    progress, progress, progress);
        }
        // Can be true only for the fallback keyframe, since a keyframe picked in the loop has
        // progress below its end.
        boolean ended = progress >= keyframe.getEndProgress() && keyframe.endValue != null;
        return ended ? keyframe.endValue : keyframe.startValue;
    }
}
