/*
 * Contract for views whose compound drawables take a tint list and a PorterDuff tint mode.
 */
package com.obmelia.ai.wallpapers;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface CompoundDrawableTintTarget {

    void setSupportCompoundDrawablesTintList(ColorStateList tint);

    void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode);
}
