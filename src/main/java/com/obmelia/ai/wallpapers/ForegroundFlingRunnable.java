/*
 * One Runnable class serving two unrelated jobs, chosen by kind at construction. Kind 0 brings a
 * SystemForegroundService to the foreground with a notification. Kind 1 animates a fling on a
 * ZoomableImageAttacher, reposting itself each animation frame until its OverScroller stops.
 * target and payload hold each job's objects, and the two int fields are reused per kind.
 */
package com.obmelia.ai.wallpapers;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundFlingRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    /**
     * For kind 0 these hold the notification id and the foreground service type; for kind 1 they
     * hold the scroller's previous X and Y.
     */
    public int notificationId;
    public int serviceType;

   public ForegroundFlingRunnable(ZoomableImageAttacher attacher, Context context) {
        this.kind = 1;
        this.target = attacher;
        this.payload = new OverScroller(context);
    }

    public ForegroundFlingRunnable(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        this.kind = 0;
        this.target = systemForegroundService;
        this.notificationId = i;
        this.payload = notification;
        this.serviceType = i2;
    }

    @Override
    public final void run() {
        Object flingRunnable = this.target;
        Object scroller = this.payload;
        switch (this.kind) {
            case 0:
                int i = Build.VERSION.SDK_INT;
                // From Android 12 (S), and separately from Android 10 (Q), the service type goes
                // through version-specific helpers; older versions start the foreground without
                // it.
                if (i >= Build.VERSION_CODES.S) {
                    ForegroundStarterApi31.startForeground((SystemForegroundService) flingRunnable, this.notificationId, (Notification) scroller, this.serviceType);
                } else if (i >= Build.VERSION_CODES.Q) {
                    ForegroundStarterApi29.startForeground((SystemForegroundService) flingRunnable, this.notificationId, (Notification) scroller, this.serviceType);
                } else {
                    ((SystemForegroundService) flingRunnable).startForeground(this.notificationId, (Notification) scroller);
                }
                return;
            default:
                OverScroller overScroller = (OverScroller) scroller;
                if (!overScroller.isFinished() && overScroller.computeScrollOffset()) {
                    int currX = overScroller.getCurrX();
                    int currY = overScroller.getCurrY();
                    ZoomableImageAttacher attacher = (ZoomableImageAttacher) flingRunnable;
                    // The matrix moves by previous minus current position, and then the current
                    // position is stored. Example: previous X 100 and current X 80 translate by
                    // +20.
                    attacher.displayMatrix.postTranslate(this.notificationId - currX, this.serviceType - currY);
                    attacher.applyMatrix();
                    this.notificationId = currX;
                    this.serviceType = currY;
                    // Reposting goes on until the scroller is finished or computeScrollOffset
                    // reports no further movement.
                    attacher.imageView.postOnAnimation(this);
                    return;
                }
                return;
        }
    }
}
