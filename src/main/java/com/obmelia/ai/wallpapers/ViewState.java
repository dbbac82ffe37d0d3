/*
 * Plain record of a fragment's view slot: id, owning fragment, sizes, attach flag, and current and
 * pending lifecycle states. Both constructors with arguments start both states at RESUMED and
 * differ only in the attached flag; the third argument is not stored.
 */
package com.obmelia.ai.wallpapers;

import androidx.fragment.app.Fragment;

public final class ViewState {
    public int id;
    public boolean attached;
    public int width;
    public int height;
    public Fragment owner;
    public int spacing;
    public int offset;
    public LifecycleState state;
    public LifecycleState pendingState;

    public ViewState() {}

    public static boolean isAttached(android.view.View view) {
        return view.isAttachedToWindow();
    }

    public ViewState(int id, Fragment fragment) {
        this.id = id;
        owner = fragment;
        attached = false;
        state = LifecycleState.RESUMED;
        pendingState = LifecycleState.RESUMED;
    }

    public ViewState(int id, Fragment fragment, int ex) {
        this.id = id;
        owner = fragment;
        attached = true;
        state = LifecycleState.RESUMED;
        pendingState = LifecycleState.RESUMED;
    }
}
