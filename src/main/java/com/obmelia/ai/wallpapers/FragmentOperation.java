package com.obmelia.ai.wallpapers;

/**
 * A pending change to a fragment's view: the state (CommonUtils.applyState) it ends in.
 */
public class FragmentOperation {
    public final int finalState;
    public final AppFragment fragment;

    public FragmentOperation(int finalState, AppFragment fragment) {
        this.finalState = finalState;
        this.fragment = fragment;
    }
}
