/*
 * Callback contract for a menu: one call for a selected item, one for an entry's state change.
 */
package com.obmelia.ai.wallpapers;

import android.view.MenuItem;

public interface MenuActionListener {
    void onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem);

    void onMenuStateChanged(MenuBuilder menuBuilder, MenuEntry menuEntry);
}
