package com.obmelia.ai.wallpapers;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsAnimation;

import androidx.core.graphics.Insets;

/**
 * Hands an insets animation and its bounds to the view tree's insets animation callbacks, which
 * the platform has from API 30.
 */
public final class InsetsAnimationDispatcher {
    public static void dispatchProgress(View view, InsetsSnapshot animation, DynamicHolder bounds) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            view.dispatchWindowInsetsAnimationStart(animation.animation, new WindowInsetsAnimation.Bounds(
                    ((Insets) bounds.primary).toPlatformInsets(), ((Insets) bounds.secondary).toPlatformInsets()));
        }
    }
}
