/*
 * Wraps a drawable with DrawableCompat so that tint calls on it work on older platforms.
 */
package com.obmelia.ai.wallpapers;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableWrapHelper {
    public static Drawable wrap(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }
}
