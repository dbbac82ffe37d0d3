/*
 * Calls to the wrapper are sent to the wrapped drawable, which must be non-null before the first
 * call. wrapped is public and can be replaced. A new drawable gets no copy of the earlier bounds
 * or state.
 */
package com.obmelia.ai.wallpapers;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Passes drawing, hotspot, state and visibility on to the wrapped drawable.
 */
public class ForwardingDrawable extends Drawable {
    public Drawable wrapped;

    public ForwardingDrawable(Drawable wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void draw(Canvas canvas) {
        wrapped.draw(canvas);
    }

    @Override
    protected void onBoundsChange(android.graphics.Rect bounds) {
        // Gives the wrapped drawable the wrapper's bounds, so it draws in the same area.
        wrapped.setBounds(bounds);
    }

    @Override
    public void setHotspot(float x, float y) {
        wrapped.setHotspot(x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        wrapped.setHotspotBounds(left, top, right, bottom);
    }

    @Override
    public boolean setState(int[] stateSet) {
        return wrapped.setState(stateSet);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // The || short-circuits. When the wrapper's own visibility changes, the wrapped drawable
        // is not told, so hiding a visible wrapper leaves the wrapped drawable's flag as it was.
        return super.setVisible(visible, restart) || wrapped.setVisible(visible, restart);
    }

    @Override
    public void setAlpha(int alpha) {
        wrapped.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        wrapped.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Opacity always comes from the wrapped drawable.
        return wrapped.getOpacity();
    }
}
