/*
 * Drawable that forwards drawing, alpha, colour filter and opacity to delegate, so it looks
 * exactly like what it wraps.
 */
package com.obmelia.ai.wallpapers;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Draws through a delegate drawable; the delegate's invalidations come back through callback.
 */
public class WrappedDrawable extends Drawable {
    public Drawable delegate;
    public final Drawable.Callback callback = new DrawableCallbackDelegate(this);

    public WrappedDrawable(Drawable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void draw(Canvas canvas) {
        // Copies this wrapper's bounds onto the delegate on each draw, so bounds that are set only
        // on the wrapper still take effect.
        delegate.setBounds(getBounds());
        delegate.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        delegate.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        delegate.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return delegate.getOpacity();
    }
}
