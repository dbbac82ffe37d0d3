package com.obmelia.ai.wallpapers;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;

/**
 * The app-wide night mode (AppCompatDelegate): 1 = MODE_NIGHT_NO (light), 2 = MODE_NIGHT_YES.
 * Started activities take it on at once. Its delegates (DelegateImpl) and the app locales requested
 * through it are kept here, as AppCompat keeps them.
 */
public class ThemeHelper {
    public static final ArraySet<WeakReference<ThemeHelper>> activeDelegates = new ArraySet<>();
    public static AppLocaleList requestedLocales;
    /** Set once the stored app locales have been synced to the platform. */
    public static boolean syncChecked;

    public static void setDefaultNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    ThemeHelper() {
    }
}
