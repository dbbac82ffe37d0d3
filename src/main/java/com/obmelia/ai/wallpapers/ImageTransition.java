package com.obmelia.ai.wallpapers;

/**
 * Shows new data on a target; true when it did so itself.
 */
public interface ImageTransition {
    boolean transition(Object data, TransitionTarget target);
}
