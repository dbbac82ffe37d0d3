package com.obmelia.ai.wallpapers;

import androidx.fragment.app.Fragment;

/**
 * A pending change to a fragment's view: the state (CommonUtils.applyState) it ends in.
 */
public class FragmentOperation {
    public final int finalState;
    public final Fragment fragment;

    public FragmentOperation(int finalState, Fragment fragment) {
        this.finalState = finalState;
        this.fragment = fragment;
    }
}
