package com.obmelia.ai.wallpapers;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar used as the action bar (appcompat's ToolbarWidgetWrapper): its home click is delivered
 * to the window callback as a menu item once the menu is prepared (WallpaperClickListener kind 1).
 */
public final class ToolbarWrapper {
    public Toolbar toolbar;
    public CharSequence title;
    public Window.Callback windowCallback;
    public boolean menuPrepared;
}
