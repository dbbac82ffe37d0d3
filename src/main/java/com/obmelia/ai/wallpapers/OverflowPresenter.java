package com.obmelia.ai.wallpapers;

/**
 * Shows and hides an action menu's overflow popup. pendingOpen is an open posted but not yet run.
 */
public class OverflowPresenter {
    public PopupCallback popupCallback;
    public ShowablePopup overflowPopup;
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
