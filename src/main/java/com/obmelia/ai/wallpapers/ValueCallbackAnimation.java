package com.obmelia.ai.wallpapers;

import java.util.Collections;

/**
 * An animation without keyframes whose value always comes from its value callback.
 */
public class ValueCallbackAnimation extends KeyframeAnimation {
    public final Object value;

    public ValueCallbackAnimation(ValueCallback callback, Object value) {
        super(Collections.emptyList());
        this.valueCallback = callback;
        this.value = value;
    }

    @Override
    public Object getValue() {
        return valueCallback.evaluate(0f, 0f, value, value, progress, progress, progress);
    }
}
