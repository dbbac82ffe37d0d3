/*
 * Relays menu callbacks from a Toolbar's menu to the MenuModeCallback held in toolbar.b0, and
 * refreshes the registered menu providers when the menu mode changes.
 */
package com.obmelia.ai.wallpapers;

import android.view.MenuItem;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ToolbarMenuListener implements EmptyMarker2, MenuModeCallback {
    public final Toolbar toolbar;

    public ToolbarMenuListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        MenuModeCallback menuModeCallback = this.toolbar.b0;
        // Reports the item as unhandled (false) when no callback is set.
        return menuModeCallback != null && menuModeCallback.onMenuItemSelected(menuBuilder, menuItem);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        Toolbar toolbar = this.toolbar;
        OverflowPresenter presenter = toolbar.a.D;
        // Providers are asked to prepareMenu only when no overflow is showing. The copy-on-write
        // list lets providers be added or removed during the loop.
        if (presenter == null || !presenter.isOverflowShowing()) {
            for (MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>) toolbar.Q.c) {
                entry.host.prepareMenu();
            }
        }
        MenuModeCallback menuModeCallback = toolbar.b0;
        if (menuModeCallback != null) {
            menuModeCallback.onMenuModeChange(menuBuilder);
        }
    }
}
