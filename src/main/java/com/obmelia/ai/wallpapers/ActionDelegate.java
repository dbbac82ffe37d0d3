/*
 * Forwards a drag gesture from a source view to a popup, and the type picks the popup. With type 0
 * the view is an OverflowButton whose presenter shows and hides the overflow menu. Any other type
 * treats the view as a DropDownSpinner and uses the dropdown object as its popup.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;
import androidx.appcompat.view.menu.ShowableListMenu;

public final class ActionDelegate extends ForwardingTouchListener {
    public final int type;
    public final View view;
    public final Object dropdown;

    public ActionDelegate(View view, View source, Object dropdown, int type) {
        super(source);
        this.type = type;
        this.view = view;
        this.dropdown = dropdown;
    }

    @Override
    public final ShowableListMenu getPopup() {
        // For type 0 the result is null when the presenter has no popup callback.
        switch (type) {
            case 0: {
                PopupCallback callback = ((OverflowButton) view).presenter.popupCallback;
                return callback == null ? null : callback.getPopup();
            }
            default:
                return (DropdownPopup) dropdown;
        }
    }

    @Override
    public final boolean onForwardingStarted() {
        int type = this.type;
        View view = this.view;
        switch (type) {
            case 0:
                ((OverflowButton) view).presenter.showOverflow();
                return true;
            default:
                DropDownSpinner spinner = (DropDownSpinner) view;
                // The popup is shown only if it is not already showing, using the spinner's text
                // direction and alignment. Either way the forwarding counts as started.
                if (!spinner.getInternalPopup().isShowing()) {
                    int textDirection = ViewCompatHelper.getTextDirection(spinner);
                    int textAlignment = ViewCompatHelper.getTextAlignment(spinner);
                    spinner.popup.show(textDirection, textAlignment);
                }
                return true;
        }
    }

    @Override
    public final boolean onForwardingStopped() {
        int type = this.type;
        boolean handled = true;
        switch (type) {
            case 0: {
                OverflowPresenter presenter = ((OverflowButton) view).presenter;
                // While an open is pending the method returns false and leaves the overflow alone;
                // otherwise it hides the overflow and returns true.
                if (presenter.pendingOpen != null) {
                    handled = false;
                } else {
                    presenter.hideOverflow();
                }
                return handled;
            }
            default:
                // Other types let the superclass handle the stop but always report it as handled.
                super.onForwardingStopped();
                return true;
        }
    }
}
