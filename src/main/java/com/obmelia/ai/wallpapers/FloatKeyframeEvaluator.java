/*
 * Evaluates a keyframe at a progress value. When customEvaluator is set, it receives both
 * fractions and both values. A missing end fraction is passed as Float.MAX_VALUE, and a missing
 * end value falls back to the start value.
 */
package com.obmelia.ai.wallpapers;

import java.util.List;

public final class FloatKeyframeEvaluator extends BaseKeyframeEvaluator {
    public FloatKeyframeEvaluator(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float progress) {
        AnimatedValue startValue = (AnimatedValue) keyframe.startValue;
        if (this.customEvaluator != null) {
            float startFraction = keyframe.startFraction;
            float endFraction = keyframe.endFraction == null ? Float.MAX_VALUE : keyframe.endFraction.floatValue();
            AnimatedValue endValue = keyframe.endValue == null ? startValue : (AnimatedValue) keyframe.endValue;
            return (AnimatedValue) this.customEvaluator.evaluate(startFraction, endFraction, startValue, endValue, progress, this.getValueType(), this.valueType);
        } else if (progress != 1.0F) {
            return startValue;
        } else {
            return keyframe.endValue == null ? startValue : (AnimatedValue) keyframe.endValue;
        }
    }
}
