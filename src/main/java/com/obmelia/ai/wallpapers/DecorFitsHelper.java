/*
 * Forwards a flag to Window.setDecorFitsSystemWindows, which exists only from Android API level
 * 30.
 */
package com.obmelia.ai.wallpapers;

import android.view.Window;

public abstract class DecorFitsHelper {

    public static void setDecorFits(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
