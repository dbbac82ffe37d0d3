package com.obmelia.ai.wallpapers;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer of an animation: the animations its contents run, and its blur and drop-shadow effects
 * (null when it has none).
 */
public abstract class RenderLayer {
    public final List<KeyframeAnimation> animations = new ArrayList<>();

    public void addAnimation(KeyframeAnimation animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }

    public void removeAnimation(KeyframeAnimation animation) {
        animations.remove(animation);
    }

    public abstract BlurEffect getBlurEffect();

    public abstract DropShadowEffect getDropShadowEffect();

    public static class BlurEffect {
        public Object blurriness;
    }

    public static class DropShadowEffect {
        public AnimatableFloat color;
        public AnimatableFloat opacity;
        public AnimatableFloat direction;
        public AnimatableFloat distance;
        public AnimatableFloat radius;
    }
}
