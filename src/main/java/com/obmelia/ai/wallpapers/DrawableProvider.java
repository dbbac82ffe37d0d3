package com.obmelia.ai.wallpapers;

import android.graphics.Bitmap;

/**
 * Gets each decoded bitmap together with the pool an unused bitmap goes back to.
 */
public interface DrawableProvider {
    void accept(Bitmap bitmap, BitmapConsumer pool);
}
