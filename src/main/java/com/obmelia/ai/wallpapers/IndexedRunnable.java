package com.obmelia.ai.wallpapers;

import com.obmelia.ai.wallpapers.activity.ActivitySettings;

/**
 * Posted 3 s after the settings screen cleared its caches (kind 8, the only kind created): closes
 * the "clearing cache" dialog and shows the cache's size measured again.
 */
public final class IndexedRunnable implements Runnable {
    public final ActivitySettings activity;
    public final LoadingDialog dialog;

    public IndexedRunnable(int kind, ActivitySettings activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        activity.showCacheSize();
    }
}
