package com.obmelia.ai.wallpapers;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * The drawer toggle's arrow shown as the action bar's up indicator.
 */
public class UpIndicatorDrawable extends DrawerArrowDrawable {
    public UpIndicatorDrawable(Context context) {
        super(context);
    }
}
