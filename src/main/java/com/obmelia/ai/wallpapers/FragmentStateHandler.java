package com.obmelia.ai.wallpapers;

import androidx.fragment.app.Fragment;

/**
 * Moves one fragment through its lifecycle.
 */
public abstract class FragmentStateHandler {
    public final Fragment fragment;

    public FragmentStateHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Brings the fragment to the state its manager expects of it now. */
    public abstract void moveToExpectedState();
}
