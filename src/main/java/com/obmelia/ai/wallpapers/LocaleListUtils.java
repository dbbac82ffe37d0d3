/*
 * Turns a comma-separated string of language tags into a LocaleList through
 * LocaleList.forLanguageTags.
 */
package com.obmelia.ai.wallpapers;

import android.os.LocaleList;

public abstract class LocaleListUtils {
    public static LocaleList toLocaleList(String str) {
        LocaleList forLanguageTags;
        forLanguageTags = LocaleList.forLanguageTags(str);
        return forLanguageTags;
    }
}
