package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * A tap-target overlay (TapTargetView's view): a target circle inside an outer circle. A tap on the
 * target tells the listener; a tap outside both dismisses it when cancelable (ClickListener case 4).
 */
public final class SpotlightView extends View {
    public interface Listener {
        void onTargetClick(SpotlightView view);
    }

    public Listener listener;
    public int[] outerCircleCenter;
    public boolean interactable, cancelable;
    public Rect targetBounds;
    public float lastTouchX, lastTouchY;
    public int targetRadius, outerCircleRadius;

    public SpotlightView(Context context) {
        super(context);
    }

    public static double distance(int x1, int y1, int x2, int y2) {
        return Math.hypot(x2 - x1, y2 - y1);
    }

    /** Takes the overlay off the screen. */
    public void dismiss(boolean tappedTarget) {
        ((ViewGroup) getParent()).removeView(this);
    }
}
