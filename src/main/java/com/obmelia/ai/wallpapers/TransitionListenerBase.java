package com.obmelia.ai.wallpapers;

/**
 * Hears a transition start and end; both do nothing unless overridden.
 */
public abstract class TransitionListenerBase {
    public void onTransitionStart(TransitionBase transition) {
    }

    public void onTransitionEnd(TransitionBase transition) {
    }
}
