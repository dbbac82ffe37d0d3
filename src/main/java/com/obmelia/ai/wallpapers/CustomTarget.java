package com.obmelia.ai.wallpapers;

import android.graphics.drawable.Drawable;

/**
 * Receives a loaded resource, and is told when it is cleared.
 */
public abstract class CustomTarget {
    public abstract void onResourceReady(Object resource, ImageTransition transition);

    public abstract void onLoadCleared(Drawable placeholder);
}
