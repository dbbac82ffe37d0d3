/*
 * Wraps a platform LocaleList and answers isEmpty directly from the wrapped list.
 */
package com.obmelia.ai.wallpapers;

import android.os.LocaleList;

/**
 * A platform LocaleList behind an AppLocaleList.
 */
public final class PlatformLocaleList {
    public final LocaleList list;

    public PlatformLocaleList(LocaleList list) {
        this.list = list;
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }
}
