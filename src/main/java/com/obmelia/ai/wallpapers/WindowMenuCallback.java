/*
 * A menu callback for a WindowHost's toolbar. Item selection is left unhandled, and the overflow
 * toggle reports panel open and close events to the window callback.
 */
package com.obmelia.ai.wallpapers;

import android.view.MenuItem;
import android.view.Window;

public final class WindowMenuCallback implements MenuItemCallback, MenuModeCallback {
    public final WindowHost host;

    public WindowMenuCallback(WindowHost windowHost) {
        this.host = windowHost;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Returning false leaves item handling to other handlers.
        return false;
    }

    @Override
    public final void toggleOverflowMenu(MenuBuilder subMenu) {
        final WindowHost host = this.host;
        // If the overflow menu is showing, the panel is reported closed; otherwise it is opened
        // only after the preparation step agrees.
        boolean showing = host.toolbarWrapper.toolbar.isOverflowMenuShowing();
        Window.Callback windowCallback = host.windowCallback;
        if (showing) {
            windowCallback.onPanelClosed(108, subMenu);
        } else if (windowCallback.onPreparePanel(0, null, subMenu)) {
            windowCallback.onMenuOpened(108, subMenu);
        }
    }
}
