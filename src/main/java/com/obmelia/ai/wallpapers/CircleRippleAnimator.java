/*
 * Moves a RippleView through one phase of its animation from a fraction f, with index choosing the
 * phase. Phase 0 grows the circle, phase 3 pulses the ring at full radius, and phases 2 and 5 pass
 * f to the view's nestedAnimator. Any other index fades the ripple out. Each drawing phase updates
 * radius, alphas and ring geometry, calls refreshRing, invalidates dirtyRect and refreshes the
 * outline when the view has one.
 */
package com.obmelia.ai.wallpapers;

import android.graphics.Path;

public final class CircleRippleAnimator implements AnimatorUpdateListener, AnimatorEndListener {
    public final int index;
    public final RippleView view;

    public CircleRippleAnimator(RippleView rippleView, int i) {
        this.index = i;
        this.view = rippleView;
    }

    public final void applyAnimationFraction(float f) {
        float min;
        int i = this.index;
        RippleView rippleView = this.view;
        switch (i) {
            case 0:
                // The target radius is linear in f. refreshRing runs before the fields change when
                // the circle is not growing, and after they change when it is.
                float targetRadius = rippleView.maxRadius * f;
                boolean growing = targetRadius > rippleView.radius;
                if (!growing) {
                    rippleView.refreshRing();
                }
                float baseAlpha = rippleView.colorSet.baseAlpha * 255.0f;
                rippleView.radius = targetRadius;
                // Fill alpha reaches its cap of baseAlpha*255 at f = 2/3. For example, baseAlpha
                // 0.4 gives a cap of 102, and at f = 0.5 the alpha is 76.
                rippleView.fillAlpha = (int) Math.min(baseAlpha, 1.5f * f * baseAlpha);
                rippleView.circlePath.reset();
                rippleView.circlePath.addCircle(rippleView.center[0], rippleView.center[1], rippleView.radius, Path.Direction.CW);
                rippleView.strokeAlpha = (int) Math.min(255.0f, 1.5f * f * 255.0f);
                // While growing, the ring width reaches baseWidth at f = 2/3. While shrinking, the
                // width and ringOffset both scale by f, and the offset scaling compounds over
                // calls.
                if (growing) {
                    rippleView.ringWidth = Math.min(1.0f, 1.5f * f) * rippleView.baseWidth;
                } else {
                    rippleView.ringWidth = rippleView.baseWidth * f;
                    rippleView.ringOffset *= f;
                }
                // The highlight stays at 0 until f = 0.7, then rises linearly to 255 at f = 1; f =
                // 0.85 gives 127.
                if (f < 0.7f) {
                    min = 0.0f;
                } else {
                    min = (f - 0.7f) / 0.3f;
                }
                rippleView.highlightAlpha = (int) (min * 255.0f);
                if (growing) {
                    rippleView.refreshRing();
                }
                rippleView.invalidate(rippleView.dirtyRect);
                if (rippleView.outline != null) {
                    rippleView.invalidateOutline();
                }
                return;
            case 2:
                rippleView.nestedAnimator.applyAnimationFraction(f);
                return;
            case 3:
                // This ramp stays 0 for the first half and goes from 0 to 1 over the second half.
                // It moves ringOffset from baseWidth to 2*baseWidth and fades innerAlpha from 255
                // to 0.
                if (f < 0.5f) {
                    min = 0.0f;
                } else {
                    min = (f - 0.5f) / 0.5f;
                }
                rippleView.ringOffset = rippleView.baseWidth * (1.0f + min);
                rippleView.innerAlpha = (int) ((1.0f - min) * 255.0f);
                // The ring width follows a triangle: it peaks at baseWidth + offset when f = 0.5
                // and returns to baseWidth at f = 0 and at f = 1; f = 0.25 adds half the offset.
                rippleView.ringWidth = (f < 0.5f ? f / 0.5f : (1.0f - f) / 0.5f) * rippleView.offset + rippleView.baseWidth;
                float currentRadius = rippleView.radius;
                float fullRadius = rippleView.maxRadius;
                // The radius is pinned to maxRadius during the pulse.
                if (currentRadius != fullRadius) {
                    rippleView.radius = fullRadius;
                }
                rippleView.refreshRing();
                rippleView.invalidate(rippleView.dirtyRect);
                if (rippleView.outline != null) {
                    rippleView.invalidateOutline();
                    return;
                }
                return;
            case 5:
                rippleView.nestedAnimator.applyAnimationFraction(f);
                return;
            default:
                // Expand reaches 1 at f = 0.5. By then the radius has grown to 1.2 * maxRadius and
                // both fill and highlight alpha are 0. Ring width and stroke alpha fade linearly
                // across the whole range.
                float expand = Math.min(1.0f, 2.0f * f);
                rippleView.radius = (1.0f + (0.2f * expand)) * rippleView.maxRadius;
                rippleView.fillAlpha = (int) (rippleView.colorSet.baseAlpha * (1.0f - expand) * 255.0f);
                rippleView.circlePath.reset();
                rippleView.circlePath.addCircle(rippleView.center[0], rippleView.center[1], rippleView.radius, Path.Direction.CW);
                rippleView.ringWidth = (1.0f - f) * rippleView.baseWidth;
                rippleView.strokeAlpha = (int) ((1.0f - f) * 255.0f);
                rippleView.ringOffset = rippleView.baseWidth * (1.0f + f);
                // This scales the current innerAlpha rather than a fixed start, so the fade
                // compounds from one frame to the next.
                rippleView.innerAlpha = (int) (rippleView.innerAlpha * (1.0f - f));
                rippleView.highlightAlpha = (int) ((1.0f - expand) * 255.0f);
                rippleView.refreshRing();
                rippleView.invalidate(rippleView.dirtyRect);
                if (rippleView.outline != null) {
                    rippleView.invalidateOutline();
                    return;
                }
                return;
        }
    }
}
