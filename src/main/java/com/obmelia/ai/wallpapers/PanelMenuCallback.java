/*
 * Forwards menu, window-inset and drawer-toggle callbacks to a DelegateImpl host, which owns the
 * action bar, the window and the panel state. Methods that use the action bar call ensureActionBar
 * first and do nothing if it is still null. The two menu callbacks switch on mode: mode 4 takes
 * the action-menu path, and every other mode looks the menu up among the host's panels.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public final class PanelMenuCallback implements MenuCallback, Marker, InsetsListener, DrawerToggleDelegate, MenuPresenterCallback {
    /**
     * Value 4 sends menu callbacks down the action-menu path; any other value uses the panel
     * lookup.
     */
    public final int mode;
    public final DelegateImpl host;

    public PanelMenuCallback(DelegateImpl host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void applyNavigationIcon(DrawerArrowDrawable drawable, int descriptionRes) {
        DelegateImpl h = this.host;
        h.ensureActionBar();
        ActionBarApi actionBar = h.actionBar;
        if (actionBar != null) {
            actionBar.setHomeIndicator(drawable);
            actionBar.setHomeDescription(descriptionRes);
        }
    }

    @Override
    public final Context getActionBarContext() {
        return this.host.themedContext();
    }

    /**
     * Reads homeAsUpIndicator from the themed context. A non-zero resource id is loaded through
     * ResourceHelper; otherwise it falls back to the attribute's drawable, which may be null. The
     * TypedArray is recycled before returning.
     */
    @Override
    public final Drawable getThemeUpIndicator() {
        Context actionBarContext = this.host.themedContext();
        TypedArray obtainStyledAttributes = actionBarContext.obtainStyledAttributes(null, new int[]{R.attr.homeAsUpIndicator});
        int resourceId;
        Drawable drawable;
        if (obtainStyledAttributes.hasValue(0) && (resourceId = obtainStyledAttributes.getResourceId(0, 0)) != 0) {
            drawable = ResourceHelper.loadDrawable(actionBarContext, resourceId);
        } else {
            drawable = obtainStyledAttributes.getDrawable(0);
        }
        obtainStyledAttributes.recycle();
        return drawable;
    }

    @Override
    public final boolean isOverflowMenuShowing() {
        DelegateImpl h = this.host;
        h.ensureActionBar();
        ActionBarApi actionBar = h.actionBar;
        // Returns true only when an action bar exists and bit 4 of its display options is set.
        return actionBar != null && (actionBar.displayOptions() & 4) != 0;
    }

    /**
     * Mode 4 forwards to closeActionMenu. Otherwise a submenu is replaced by its root, and the
     * host panel whose menu is that root is looked up. For a submenu, that panel gets
     * onPanelClosed with the root and is closed with true. For a top-level menu, allMenusClosing
     * is passed through. If no panel matches, nothing happens.
     */
    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusClosing) {
        int currentMode = this.mode;
        DelegateImpl h = this.host;
        switch (currentMode) {
            case 4:
                h.closeActionMenu(menu);
                return;
            default:
                MenuModel root = menu.rootMenu();
                int isSubMenu = root != menu ? 1 : 0;
                if (isSubMenu != 0) {
                    menu = root;
                }
                PanelState[] panels = h.panels;
                PanelState panel = null;
                // A null panel array is treated as empty, so the lookup finds no panel.
                int length = panels != null ? panels.length : 0;
                for (int index = 0; index < length; index++) {
                    PanelState candidate = panels[index];
                    if (candidate != null && candidate.menu == menu) {
                        panel = candidate;
                        break;
                    }
                }
                if (panel != null) {
                    if (isSubMenu != 0) {
                        h.onPanelClosed(panel.featureId, panel, root);
                        h.closePanel(panel, true);
                        return;
                    }
                    h.closePanel(panel, allMenusClosing);
                    return;
                }
                return;
        }
    }

    @Override
    public final WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo insets) {
        int top = insets.top();
        // Lets the host recompute the top inset for its status guard. Only when the result differs
        // is a copy made with just the top replaced; otherwise the original insets are applied to
        // the view.
        int guardTop = this.host.updateStatusGuard(insets, null);
        return ViewHelper.applyInsets(view, top != guardTop ? insets.replaceInsets(insets.left(), guardTop, insets.right(), insets.bottom()) : insets);
    }

    /**
     * Mode 4 reports any opened menu to the window callback with feature id 108. Other modes
     * report only a root menu, and only while the host has an action bar and is not destroyed.
     * Both paths return true.
     */
    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        int currentMode = this.mode;
        DelegateImpl h = this.host;
        switch (currentMode) {
            case 4:
                Window.Callback callback = h.window.getCallback();
                if (callback != null) {
                    callback.onMenuOpened(108, menu);
                }
                return true;
            default:
                if (menu == menu.rootMenu() && h.hasActionBar) {
                    Window.Callback panelCallback = h.window.getCallback();
                    if (panelCallback != null && !h.destroyed) {
                        panelCallback.onMenuOpened(108, menu);
                    }
                }
                return true;
        }
    }

    /**
     * Sets only the home description on the action bar and leaves the indicator drawable
     * unchanged.
     */
    @Override
    public final void setProgressBarVisibility(int descriptionRes) {
        DelegateImpl h = this.host;
        h.ensureActionBar();
        ActionBarApi actionBar = h.actionBar;
        if (actionBar != null) {
            actionBar.setHomeDescription(descriptionRes);
        }
    }
}
