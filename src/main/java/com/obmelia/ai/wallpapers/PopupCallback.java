package com.obmelia.ai.wallpapers;

import androidx.appcompat.view.menu.ShowableListMenu;

/**
 * Supplies the popup a presenter's overflow shows in.
 */
public interface PopupCallback {
    ShowableListMenu getPopup();
}
