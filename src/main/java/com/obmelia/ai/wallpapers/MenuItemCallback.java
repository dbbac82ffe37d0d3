package com.obmelia.ai.wallpapers;

/**
 * A menu callback whose mode change toggles the window's overflow menu.
 */
public interface MenuItemCallback extends MenuModeCallback {
    void toggleOverflowMenu(MenuBuilder menu);

    @Override
    default void onMenuModeChange(MenuBuilder menu) {
        toggleOverflowMenu(menu);
    }
}
