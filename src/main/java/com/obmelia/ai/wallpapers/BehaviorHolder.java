package com.obmelia.ai.wallpapers;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Implemented by types that supply the CoordinatorLayout.Behavior to attach.
 */
public interface BehaviorHolder {

    public CoordinatorLayout.Behavior getBehavior();
}
