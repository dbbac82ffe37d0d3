package com.obmelia.ai.wallpapers;

import java.util.List;

/**
 * Gives an animation's value at its progress (valueType) from its keyframes, or from
 * customEvaluator when one is set.
 */
public abstract class BaseKeyframeEvaluator {
    public final List keyframes;
    public ValueCallback customEvaluator;
    public float valueType;

    public BaseKeyframeEvaluator(List keyframes) {
        this.keyframes = keyframes;
    }

    /** The linear progress through the keyframe the progress falls in, 0 for a still keyframe. */
    public float getValueType() {
        for (Object item : keyframes) {
            Keyframe keyframe = (Keyframe) item;
            if (valueType >= keyframe.getStartProgress() && valueType < keyframe.getEndProgress()) {
                if (keyframe.isStatic()) {
                    return 0f;
                }
                return (valueType - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
            }
        }
        return 1f;
    }

    public abstract Object getValue(Keyframe keyframe, float progress);
}
