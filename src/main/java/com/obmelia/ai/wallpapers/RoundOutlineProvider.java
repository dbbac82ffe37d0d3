package com.obmelia.ai.wallpapers;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.obmelia.ai.wallpapers.activity.WallpaperDetails;

/**
 * Clips the details screen's colour-edit panels to rounded rectangles: kind 0 is the upper panel,
 * kind 1 the lower one, and both use a 16 dp corner.
 */
public final class RoundOutlineProvider extends ViewOutlineProvider {
    public final WallpaperDetails activity;

    public RoundOutlineProvider(WallpaperDetails activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        float radius = 16 * activity.getResources().getDisplayMetrics().density;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
