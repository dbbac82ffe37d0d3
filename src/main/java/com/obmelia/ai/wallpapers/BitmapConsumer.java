package com.obmelia.ai.wallpapers;

import android.graphics.Bitmap;

/**
 * Takes back a bitmap that is no longer used.
 */
public interface BitmapConsumer {
    void release(Bitmap bitmap);
}
