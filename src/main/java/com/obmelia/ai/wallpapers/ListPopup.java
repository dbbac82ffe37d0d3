package com.obmelia.ai.wallpapers;

import android.os.Handler;
import android.widget.PopupWindow;

/**
 * A list popup: its window, the handler its updates are posted to, and the pending update.
 */
public class ListPopup {
    public PopupWindow popupWindow;
    public Handler handler;
    public Runnable popupRunnable;
}
