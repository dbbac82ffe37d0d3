/*
 * Static pass-throughs that return a view's text direction and text alignment constants.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;

public final class ViewCompatHelper {
    public static int getTextDirection(View view) {
        return view.getTextDirection();
    }

    public static int getTextAlignment(View view) {
        return view.getTextAlignment();
    }
}
