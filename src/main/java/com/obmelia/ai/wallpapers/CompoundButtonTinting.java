/*
 * Sets the tint list and tint mode of a compound button's button drawable through the compat
 * helper, which also handles older platform versions.
 */
package com.obmelia.ai.wallpapers;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

public final class CompoundButtonTinting {
    public static void setButtonTintList(CompoundButton button, ColorStateList tint) {
        CompoundButtonCompat.setButtonTintList(button, tint);
    }

    public static void setButtonTintMode(CompoundButton button, PorterDuff.Mode mode) {
        CompoundButtonCompat.setButtonTintMode(button, mode);
    }
}
