package com.obmelia.ai.wallpapers;

/**
 * Moves one fragment through its lifecycle.
 */
public abstract class FragmentStateHandler {
    public final AppFragment fragment;

    public FragmentStateHandler(AppFragment fragment) {
        this.fragment = fragment;
    }

    /** Brings the fragment to the state its manager expects of it now. */
    public abstract void moveToExpectedState();
}
