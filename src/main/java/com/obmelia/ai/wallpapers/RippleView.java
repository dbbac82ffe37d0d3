package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * A view that draws a growing ring and circle around a centre; CircleRippleAnimator sets the
 * values for each animation step.
 */
public class RippleView extends View {
    public final Path circlePath = new Path();
    public final Rect dirtyRect = new Rect();
    public final int[] center = new int[2];
    public ColorSet colorSet = new ColorSet();
    public CircleRippleAnimator nestedAnimator;
    public ViewOutlineProvider outline;
    public float maxRadius;
    public float radius;
    public float baseWidth;
    public float ringWidth;
    public float ringOffset;
    public float offset;
    public int fillAlpha;
    public int strokeAlpha;
    public int innerAlpha;
    public int highlightAlpha;
    // Title and subtitle text, laid out once the view is measured (TextLayoutListener), within maxWidth less padding.
    public boolean measured;
    public int maxWidth;
    public int padding;
    public CharSequence titleText;
    public CharSequence subtitleText;
    public android.text.TextPaint titlePaint;
    public android.text.TextPaint subtitlePaint;
    public android.text.StaticLayout titleLayout;
    public android.text.StaticLayout subtitleLayout;

    public RippleView(Context context) {
        super(context);
    }

    /**
     * Sets dirtyRect to the square the circle and its ring now cover.
     */
    public void refreshRing() {
        int extent = (int) (radius + ringOffset + ringWidth);
        dirtyRect.set(center[0] - extent, center[1] - extent, center[0] + extent, center[1] + extent);
    }

    public static final class ColorSet {
        /** Opacity of the circle's fill, from 0 to 1. */
        public float baseAlpha;
    }
}
