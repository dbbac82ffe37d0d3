package com.obmelia.ai.wallpapers;

/**
 * Supplies the popup a presenter's overflow shows in.
 */
public interface PopupCallback {
    ShowablePopup getPopup();
}
