/*
 * Builds its own DropdownPopup when it is constructed and anchors that popup to the spinner, so
 * the list opens against it; getInternalPopup returns the popup.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.widget.Spinner;

/**
 * A spinner whose choices open in a DropdownPopup.
 */
public class DropDownSpinner extends Spinner {
    public final DropdownPopup popup;

    public DropDownSpinner(Context context) {
        super(context);
        this.popup = new DropdownPopup(context);
        popup.setAnchorView(this);
    }

    public DropdownPopup getInternalPopup() {
        return popup;
    }
}
