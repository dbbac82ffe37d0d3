/*
 * Wraps a drawable and blocks drawing, hotspot updates, state changes and visibility changes until
 * enabled is true. While it is disabled, the wrapped drawable receives none of these calls.
 */
package com.obmelia.ai.wallpapers;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class GatedRippleDrawable extends ForwardingDrawable {
    /**
     * Starts false, so a new instance draws nothing.
     */
    public boolean enabled = false;

    public GatedRippleDrawable(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.enabled) {
            super.draw(canvas);
        }
    }

    @Override
    public final void setHotspot(float f, float f2) {
        if (this.enabled) {
            super.setHotspot(f, f2);
        }
    }

    @Override
    public final void setHotspotBounds(int i, int i2, int i3, int i4) {
        if (this.enabled) {
            super.setHotspotBounds(i, i2, i3, i4);
        }
    }

    @Override
    public final boolean setState(int[] iArr) {
        if (!this.enabled) {
            // Returning false reports no visual change to the caller.
            return false;
        }
        // Calls the wrapped drawable's setState directly, bypassing the forwarding superclass.
        return this.wrapped.setState(iArr);
    }

    @Override
    public final boolean setVisible(boolean z, boolean z2) {
        if (!this.enabled) {
            return false;
        }
        return super.setVisible(z, z2);
    }
}
