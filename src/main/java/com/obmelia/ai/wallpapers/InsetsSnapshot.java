package com.obmelia.ai.wallpapers;

import android.view.WindowInsetsAnimation;

/**
 * An insets animation as the platform runs it.
 */
public final class InsetsSnapshot {
    public WindowInsetsAnimation animation;
}
