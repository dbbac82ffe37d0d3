package com.obmelia.ai.wallpapers;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The app-wide night mode (AppCompatDelegate): 1 = MODE_NIGHT_NO (light), 2 = MODE_NIGHT_YES.
 * Started activities take it on at once.
 */
public final class ThemeHelper {

    public static void setDefaultNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    private ThemeHelper() {
    }
}
