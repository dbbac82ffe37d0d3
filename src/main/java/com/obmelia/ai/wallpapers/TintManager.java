/*
 * A lazily created singleton that passes drawable loading and colour filter creation to
 * appcompat's ResourceManagerInternal and stores a hook object.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

/**
 * AppCompat's drawable loader and tint filter source, with the hooks set on it.
 */
public final class TintManager {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    private static TintManager instance;
    public ResourceHook hooks;

    /**
     * synchronized ensures that only one instance is created, even when several threads make the
     * first call at the same time.
     */
    public static synchronized TintManager getInstance() {
        if (instance == null) {
            instance = new TintManager();
        }
        return instance;
    }

    /**
     * Static and unsynchronized; it only delegates with the given colour and mode.
     */
    public static PorterDuffColorFilter createFilter(int color, PorterDuff.Mode mode) {
        return ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
    }

    public synchronized void setHooks(ResourceHook hooks) {
        this.hooks = hooks;
    }

    /**
     * Holds this instance's lock while loading, so drawable loads and setHooks calls run one at a
     * time.
     */
    public synchronized Drawable getDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}
