/*
 * Adapts Drawable.Callback events either to an optional plain callback or to a WrappedDrawable,
 * with the target chosen once by the constructor through kind. The three callback methods switch
 * on kind and cast delegate to match.
 */
package com.obmelia.ai.wallpapers;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackDelegate implements Drawable.Callback {
    /**
     * Holds a Drawable.Callback, possibly null, for kind 0, or the WrappedDrawable for kind 1; the
     * casts below depend on that pairing.
     */
    public Object delegate;
    // 0: forwards to an optional Drawable.Callback, 1: forwards to a WrappedDrawable
    public final int kind;

    /**
     * Leaves delegate null, so schedule and unschedule do nothing until a callback is assigned to
     * the field.
     */
    public DrawableCallbackDelegate() {
        this.kind = 0;
    }

    public DrawableCallbackDelegate(WrappedDrawable wrappedDrawable) {
        this.kind = 1;
        this.delegate = wrappedDrawable;
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        switch (this.kind) {
            // Kind 0 ignores invalidation even when a callback is set; only scheduling is
            // forwarded.
            case 0:
                return;
            // Any kind other than 0 asks the wrapping drawable to redraw itself.
            default:
                ((WrappedDrawable) this.delegate).invalidateSelf();
                return;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        switch (this.kind) {
            default:
                ((WrappedDrawable) this.delegate).scheduleSelf(what, when);
                return;
            case 0:
                Drawable.Callback callback = (Drawable.Callback) this.delegate;
                // A null callback turns the request into a no-op.
                if (callback != null) {
                    callback.scheduleDrawable(who, what, when);
                    return;
                }
                return;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        switch (this.kind) {
            default:
                ((WrappedDrawable) this.delegate).unscheduleSelf(what);
                return;
            case 0:
                // As with scheduling, a missing callback means nothing is unscheduled.
                Drawable.Callback callback = (Drawable.Callback) this.delegate;
                if (callback != null) {
                    callback.unscheduleDrawable(who, what);
                    return;
                }
                return;
        }
    }
}
