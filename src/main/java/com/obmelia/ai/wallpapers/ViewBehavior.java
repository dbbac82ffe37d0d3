package com.obmelia.ai.wallpapers;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A behaviour a CoordinatorLayout child attaches.
 */
public abstract class ViewBehavior extends CoordinatorLayout.Behavior {
}
