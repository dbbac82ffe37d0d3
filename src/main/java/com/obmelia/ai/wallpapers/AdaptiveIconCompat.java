/*
 * Builds an adaptive icon whose bitmap is read from the given content URI.
 */
package com.obmelia.ai.wallpapers;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class AdaptiveIconCompat {
    public static Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
