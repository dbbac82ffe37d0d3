package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * What a drawer toggle needs from the action bar it sits in.
 */
public interface DrawerToggleDelegate {
    void applyNavigationIcon(DrawerArrowDrawable drawable, int descriptionRes);

    Context getActionBarContext();

    Drawable getThemeUpIndicator();

    boolean isOverflowMenuShowing();

    void setProgressBarVisibility(int descriptionRes);
}
