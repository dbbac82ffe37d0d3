package com.obmelia.ai.wallpapers;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewHelper {
    /** Lets the view apply the insets itself; returns what it left. */
    public static WindowInsetsInfo applyInsets(View view, WindowInsetsInfo insets) {
        return new WindowInsetsInfo(ViewCompat.onApplyWindowInsets(view, insets.insets));
    }
}
