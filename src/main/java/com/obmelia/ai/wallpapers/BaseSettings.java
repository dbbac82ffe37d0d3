package com.obmelia.ai.wallpapers;

/**
 * Settings read from the app's preferences.
 */
public abstract class BaseSettings {
    public final AppPrefsHolder prefs;

    public BaseSettings(AppPrefsHolder prefs) {
        this.prefs = prefs;
    }
}
