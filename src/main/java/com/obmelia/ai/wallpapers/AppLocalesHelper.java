/*
 * Static helpers that cast an untyped object to the platform LocaleManager and then read, or
 * replace, the app's own list of locales.
 */
package com.obmelia.ai.wallpapers;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class AppLocalesHelper {
    public static LocaleList getApplicationLocales2(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }
    
    public static void setApplicationLocales2(Object localeManager, LocaleList localeList) {
        ((LocaleManager) localeManager).setApplicationLocales(localeList);
    }
}
