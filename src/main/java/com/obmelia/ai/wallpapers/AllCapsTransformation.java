/*
 * Shows text upper-cased with the chosen locale while the underlying text stays as it is; focus
 * changes do nothing, and null input gives null.
 */
package com.obmelia.ai.wallpapers;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation implements TransformationMethod {
    public Locale locale;

    @Override
    public final void onFocusChanged(View view, CharSequence sequence, boolean focused, int direction, Rect rect) {
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        if (source != null) {
            // locale must be set before first use, because toUpperCase throws on a null Locale.
            return source.toString().toUpperCase(this.locale);
        }
        return null;
    }

}
