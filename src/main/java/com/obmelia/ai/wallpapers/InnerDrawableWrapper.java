/*
 * Forwards drawing, alpha, colour filter and opacity to one inner drawable, and keeps its bounds
 * equal to the wrapper's.
 */
package com.obmelia.ai.wallpapers;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Draws its inner drawable, which can be replaced.
 */
public class InnerDrawableWrapper extends Drawable implements WrapsDrawable {
    public Drawable inner;

    public InnerDrawableWrapper(Drawable inner) {
        this.inner = inner;
    }

    public void setInner(Drawable inner) {
        this.inner = inner;
        // The new drawable takes the current bounds, and invalidateSelf asks for a redraw so the
        // swap shows at once.
        inner.setBounds(getBounds());
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Bounds are copied on every draw, so a resized wrapper reaches the inner drawable without
        // overriding onBoundsChange.
        inner.setBounds(getBounds());
        inner.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        inner.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        inner.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return inner.getOpacity();
    }
}
