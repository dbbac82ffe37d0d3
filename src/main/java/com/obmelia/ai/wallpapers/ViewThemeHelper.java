package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ThemeUtils;

public final class ViewThemeHelper {
    /**
     * Logs when the view's context lacks an AppCompat theme.
     */
    public static void checkTheme(Context context, View view) {
        ThemeUtils.checkAppCompatTheme(view, context);
    }
}
