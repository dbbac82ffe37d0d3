package com.obmelia.ai.wallpapers;

/**
 * Told when a presented menu closes or opens a submenu.
 */
public interface MenuPresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusClosing);

    boolean onOpenSubMenu(MenuModel menu);
}
