package com.obmelia.ai.wallpapers;

import android.os.LocaleList;

/**
 * The app's locales as AppCompat holds them (core's LocaleListCompat): the platform list it wraps.
 */
public final class AppLocaleList {
    public static final AppLocaleList EMPTY = new AppLocaleList(new PlatformLocaleList(LocaleList.getEmptyLocaleList()));
    public final PlatformLocaleList locales;

    public AppLocaleList(PlatformLocaleList locales) {
        this.locales = locales;
    }
}
