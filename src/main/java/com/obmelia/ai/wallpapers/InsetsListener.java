package com.obmelia.ai.wallpapers;

import android.view.View;

/**
 * Applies window insets to a view and returns what is left of them.
 */
public interface InsetsListener {
    WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo insets);
}
