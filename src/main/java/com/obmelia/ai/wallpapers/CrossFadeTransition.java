/*
 * Swaps an ImageView's drawable for a TransitionDrawable that fades from the current image to the
 * new one over durationMillis.
 */
package com.obmelia.ai.wallpapers;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

public final class CrossFadeTransition implements ImageTransition {
    /**
     * This defaults to false, which leaves the fade in TransitionDrawable's non-cross-fade mode:
     * the first layer stays drawn under the incoming one.
     */
    public boolean crossFadeEnabled;
    public int durationMillis;

    public CrossFadeTransition(int mode) {
        // only mode 1 gets the default duration
        if (mode == 1) {
            this.durationMillis = 300;
        }
    }

    /**
     * The no-argument form always uses 300 ms.
     */
    public CrossFadeTransition() {
        this.durationMillis = 300;
    }

    /**
     * durationMillis stays at 0, so the transition completes at once.
     */
    public CrossFadeTransition(int mode, int unused) {
    }

    @Override
    public final boolean transition(Object data, TransitionTarget target) {
        Drawable newDrawable = (Drawable) data;
        ImageTarget view = (ImageTarget) target;
        Drawable oldDrawable = ((ImageView) view.imageView).getDrawable();
        if (oldDrawable == null) {
            // With no current image, the fade starts from a transparent color drawable.
            oldDrawable = new ColorDrawable(0);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{oldDrawable, newDrawable});
        transitionDrawable.setCrossFadeEnabled(this.crossFadeEnabled);
        transitionDrawable.startTransition(this.durationMillis);
        ((ImageView) view.imageView).setImageDrawable(transitionDrawable);
        // The transition is always reported as applied.
        return true;
    }
}
