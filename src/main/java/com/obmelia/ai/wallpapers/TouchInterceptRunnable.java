/*
 * Carries out posted touch work for a TouchForwarder, with mode choosing the step. Mode 0 stops
 * the source view's parent from intercepting touches, and any other mode tries to start
 * forwarding.
 */
package com.obmelia.ai.wallpapers;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchInterceptRunnable implements Runnable {
    public final TouchForwarder owner;
    public final int mode;

    public TouchInterceptRunnable(TouchForwarder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TouchForwarder owner = this.owner;
        switch (mode) {
            case 0:
                ViewParent parent = owner.sourceView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
                }
                break;
            default:
                owner.clearCallbacks();
                View view = owner.sourceView;
                // Forwarding starts only for an enabled view that is not long-clickable, and
                // onForwardingStarted is asked last. The view's parent must be non-null here.
                if (view.isEnabled() && !view.isLongClickable() && owner.onForwardingStarted()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long executionTime = SystemClock.uptimeMillis();
                    // A synthetic ACTION_CANCEL (3) ends the view's own gesture handling before
                    // forwarding is flagged. The event is recycled once delivered.
                    MotionEvent cancelEvent = MotionEvent.obtain(executionTime, executionTime, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    owner.forwarding = true;
                    break;
                }
                break;
        }
    }
}
