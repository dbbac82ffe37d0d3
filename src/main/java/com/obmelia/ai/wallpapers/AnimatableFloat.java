package com.obmelia.ai.wallpapers;

import java.util.List;

/**
 * A property's keyframes, as loaded; each content animates it with its own animation.
 */
public class AnimatableFloat {
    public final List keyframes;

    public AnimatableFloat(List keyframes) {
        this.keyframes = keyframes;
    }

    public KeyframeAnimation createAnimation() {
        return new KeyframeAnimation(keyframes);
    }
}
