package com.obmelia.ai.wallpapers;

import androidx.appcompat.view.menu.ShowableListMenu;

/**
 * Shows and hides an action menu's overflow popup. pendingOpen is an open posted but not yet run.
 */
public class OverflowPresenter {
    public PopupCallback popupCallback;
    public ShowableListMenu overflowPopup;
    public Runnable pendingOpen;

    public boolean showOverflow() {
        if (overflowPopup == null || isOverflowShowing()) {
            return false;
        }
        overflowPopup.show();
        return true;
    }

    public boolean hideOverflow() {
        if (pendingOpen != null) {
            pendingOpen = null;
            return true;
        }
        if (isOverflowShowing()) {
            overflowPopup.dismiss();
            return true;
        }
        return false;
    }

    public boolean isOverflowShowing() {
        return overflowPopup != null && overflowPopup.isShowing();
    }
}
