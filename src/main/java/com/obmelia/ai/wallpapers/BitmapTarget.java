/*
 * Image-load target that keeps the delivered Bitmap and passes itself to a Handler as a message,
 * so the Handler side can read the bitmap field at a chosen time.
 */
package com.obmelia.ai.wallpapers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class BitmapTarget extends CustomTarget {
    public Bitmap bitmap;
    public final long deliveryTimeMillis;
    public final Handler handler;
    public final int messageWhat;

    public BitmapTarget(Handler handler, int messageWhat, long deliveryTimeMillis) {
        this.handler = handler;
        this.messageWhat = messageWhat;
        this.deliveryTimeMillis = deliveryTimeMillis;
    }

    @Override
    public final void onResourceReady(Object obj, ImageTransition imageTransition) {
        this.bitmap = (Bitmap) obj;
        Handler handler = this.handler;
        // Posts a message with what 1 and this target as obj; sendMessageAtTime uses the
        // SystemClock.uptimeMillis time base, so deliveryTimeMillis must be an uptime value, and a
        // time already past is delivered at once.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.deliveryTimeMillis);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        this.bitmap = null;
    }
}
