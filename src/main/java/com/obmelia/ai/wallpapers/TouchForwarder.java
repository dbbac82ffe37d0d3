package com.obmelia.ai.wallpapers;

import android.view.View;

/**
 * Forwards touches that start on sourceView once forwarding has started.
 */
public abstract class TouchForwarder {
    public final View sourceView;
    public boolean forwarding;
    public Runnable disallowIntercept;
    public Runnable triggerLongPress;

    public TouchForwarder(View sourceView) {
        this.sourceView = sourceView;
    }

    /** Removes the pending intercept and long-press runnables. */
    public final void clearCallbacks() {
        if (triggerLongPress != null) {
            sourceView.removeCallbacks(triggerLongPress);
        }
        if (disallowIntercept != null) {
            sourceView.removeCallbacks(disallowIntercept);
        }
    }

    public abstract boolean onForwardingStarted();
}
