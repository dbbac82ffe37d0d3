/*
 * Loads a drawable by resource id, handing the work entirely to DrawableLoader.getDrawable.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceHelper {
    public static Drawable loadDrawable(Context context, int resId) {
        return DrawableLoader.getDrawable(context, resId);
    }
}
