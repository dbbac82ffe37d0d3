package com.obmelia.ai.wallpapers;

/**
 * Runs blocks on its threads; isDispatchNeeded says whether a block must go through dispatch
 * instead of running in place.
 */
public interface TaskDispatcher {
    boolean isDispatchNeeded();

    void dispatch(Object context, Runnable block);
}
