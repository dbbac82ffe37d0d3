/*
 * Subclasses decide what a light status bar means. The two final helpers each change only the
 * given bits of the decor view's system UI flags.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;
import android.view.Window;

/**
 * Sets a window's system bar appearance through its decor view's system UI flags.
 */
public abstract class SystemBarController {
    public final Window window;
    public final WallpaperRepository repository;

    public SystemBarController(Window window, WallpaperRepository repository) {
        this.window = window;
        this.repository = repository;
    }

    public abstract void setLightStatusBar(boolean light);

    public abstract boolean isLightStatusBar();

    public final void setSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        // The current flags are read first and the bit is ORed in, so other flags stay set and a
        // flag that is already on is left unchanged.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
    }

    public final void clearSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        // ANDing with the inverted mask clears only the given bits.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }
}
