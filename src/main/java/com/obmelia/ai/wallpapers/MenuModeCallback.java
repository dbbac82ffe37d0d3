package com.obmelia.ai.wallpapers;

import android.view.MenuItem;

/**
 * Told when an item of a menu is selected and when the menu's mode changes.
 */
public interface MenuModeCallback {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void onMenuModeChange(MenuBuilder menu);
}
