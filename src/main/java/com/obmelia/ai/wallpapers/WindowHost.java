package com.obmelia.ai.wallpapers;

import android.view.Window;

/**
 * A toolbar used as a window's action bar, and the window callback its menu reports to.
 */
public class WindowHost {
    public final ToolbarWrapper toolbarWrapper;
    public final Window.Callback windowCallback;

    public WindowHost(ToolbarWrapper toolbarWrapper, Window.Callback windowCallback) {
        this.toolbarWrapper = toolbarWrapper;
        this.windowCallback = windowCallback;
    }
}
