/*
 * Runs one-shot work when a view is attached to a window. The constructor that built the listener
 * picks the behavior: mode 0 is for a fragment inflater and mode 1 for a plain view. Detach events
 * are ignored.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int mode;
    public final FragmentStateHandler owner;
    public final Object target;

    public AttachStateListener(FragmentInflaterFactory target, FragmentStateHandler listener) {
        super();
        this.mode = 0;
        this.target = target;
        this.owner = listener;
    }

    public AttachStateListener(FragmentStateHandler listener, View target) {
        super();
        this.mode = 1;
        this.owner = listener;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                FragmentStateHandler owner = this.owner;
                Fragment fragment = owner.fragment;
                // The fragment is first brought to its expected state, then pending effects run
                // for the container holding its view. getView() must be non-null here and its
                // parent must be a ViewGroup.
                owner.moveToExpectedState();
                EffectsController.forContainer((ViewGroup) fragment.getView().getParent(), ((FragmentInflaterFactory)target).fragmentManager).executePending();
                break;
            default:
                View view = (View) target;
                // The listener unregisters itself, so the insets request happens only on the first
                // attach.
                view.removeOnAttachStateChangeListener(this);
                WeakHashMap weakHashMap = ViewCompatHolder.properties;
                InsetsHelper.requestApplyInsets(view);
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {}
}
