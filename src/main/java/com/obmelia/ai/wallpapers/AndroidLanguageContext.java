package com.obmelia.ai.wallpapers;

import java.util.Locale;

/**
 * The language of the device.
 */
public final class AndroidLanguageContext implements LanguageContext {
    public final String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
