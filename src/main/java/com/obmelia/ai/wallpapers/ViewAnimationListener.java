package com.obmelia.ai.wallpapers;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Hears a view animation start and end; both do nothing unless overridden.
 */
public abstract class ViewAnimationListener implements ViewPropertyAnimatorListener {
    @Override
    public void onAnimationStart(View view) {
        onTransitionStart();
    }

    @Override
    public void onAnimationEnd(View view) {
        onTransitionEnd();
    }

    @Override
    public void onAnimationCancel(View view) {
    }

    public void onTransitionStart() {
    }

    public void onTransitionEnd() {
    }
}
