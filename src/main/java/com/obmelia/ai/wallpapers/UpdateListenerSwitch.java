package com.obmelia.ai.wallpapers;

import android.animation.ValueAnimator;

/**
 * Feeds each animated value of a DynamicHolder animator to a CircleRippleAnimator step.
 */
public final class UpdateListenerSwitch implements ValueAnimator.AnimatorUpdateListener {
    public final CircleRippleAnimator step;

    public UpdateListenerSwitch(int kind, DynamicHolder holder, CircleRippleAnimator step) {
        this.step = step;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        step.applyAnimationFraction((Float) animation.getAnimatedValue());
    }
}
