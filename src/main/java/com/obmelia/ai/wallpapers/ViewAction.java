package com.obmelia.ai.wallpapers;

import android.view.View;

/**
 * An accessibility action on a view; true when it was handled.
 */
public interface ViewAction {
    boolean onSheetHandleClick(View view);
}
