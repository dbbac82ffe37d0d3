/*
 * Scroll listener for a ListPopup's list. When a touch drag begins, it removes the queued
 * popupRunnable from the handler and runs it at once; other scroll events do nothing.
 */
package com.obmelia.ai.wallpapers;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {

    public final ListPopup popup;

    public PopupScrollListener(ListPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    // Runs the pending popup update right away once the user starts dragging the list.
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            // Only when the popup window may use the input method and has a content view;
            // otherwise the queued run is left alone.
            if (popup.popupWindow.getInputMethodMode() != PopupWindow.INPUT_METHOD_NOT_NEEDED &&
                    popup.popupWindow.getContentView() != null) {
                popup.handler.removeCallbacks(popup.popupRunnable);
                popup.popupRunnable.run();
            }
        }
    }
}
