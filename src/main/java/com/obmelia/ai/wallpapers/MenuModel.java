package com.obmelia.ai.wallpapers;

import android.content.Context;

/**
 * A menu, or a submenu of its parent menu.
 */
public class MenuModel extends MenuBuilder {
    public MenuModel parent;

    public MenuModel(Context context) {
        super(context);
    }

    public MenuModel rootMenu() {
        return parent == null ? this : parent.rootMenu();
    }
}
