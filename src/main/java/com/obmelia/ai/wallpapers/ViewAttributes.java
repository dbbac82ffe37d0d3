/*
 * Wraps ViewCompat's attribute saving so that callers pass no default style resource.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewAttributes {
    /** Keeps the view's attribute data for layout inspection. */
    public static void saveAttributeDataForStyleable(View view, Context context, int[] styleable, AttributeSet attrs,
            TypedArray typedArray, int defStyleAttr) {
        // The trailing 0 is defStyleRes, so only defStyleAttr is recorded as the default style.
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, 0);
    }
}
