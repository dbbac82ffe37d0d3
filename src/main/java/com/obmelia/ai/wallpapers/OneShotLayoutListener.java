/*
 * Registered as a global layout listener. On the first callback it unregisters itself and runs the
 * action once.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs its action after the next layout pass, then stops listening.
 */
public final class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewTreeObserver observer;
    public final View view;
    public final Runnable action;

    public OneShotLayoutListener(ViewTreeObserver observer, View view, Runnable action) {
        this.observer = observer;
        this.view = view;
        this.action = action;
    }

    @Override
    public void onGlobalLayout() {
        // The observer captured at registration may no longer be alive, and removing a listener
        // from a dead observer throws, so the view's current observer is used instead.
        ViewTreeObserver current = observer.isAlive() ? observer : view.getViewTreeObserver();
        // Removal comes before the action, so a layout triggered by the action cannot run it
        // again.
        current.removeOnGlobalLayoutListener(this);
        action.run();
    }
}
