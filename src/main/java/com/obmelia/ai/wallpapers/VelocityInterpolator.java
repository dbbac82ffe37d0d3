package com.obmelia.ai.wallpapers;

import android.view.animation.Interpolator;

/**
 * An interpolator that also reports its velocity at the last sampled time and whether it has stopped.
 */
public interface VelocityInterpolator extends Interpolator {
    float getCurrentVelocity();

    boolean isFinished();
}
