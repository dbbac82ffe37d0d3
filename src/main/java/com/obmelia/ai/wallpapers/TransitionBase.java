package com.obmelia.ai.wallpapers;

/**
 * A transition that can be started.
 */
public interface TransitionBase {
    void start();

    void removeListener(TransitionListenerBase listener);
}
