/*
 * Runs one of two actions on an OverlayActivity, chosen by kind. Kind 0 resets shownAt to 0 and
 * hides the overlay view, and any other kind finishes the activity.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;

public final class HideOrFinishRunnable implements Runnable {
    public final int kind;
    public final OverlayActivity host;

    public HideOrFinishRunnable(OverlayActivity widget, int i) {
        this.kind = i;
        this.host = widget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                OverlayActivity activity = this.host;
                activity.shownAt = 0L;
                activity.overlayView.setVisibility(View.GONE);
                return;
            default:
                this.host.finish();
                return;
        }
    }
}
