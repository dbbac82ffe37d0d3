/*
 * Handles the start and end of a mode view's show or hide animation, with kind choosing the target
 * type: 0 is a ModeShowTask, 1 is a DelegateImpl, and any other kind is a ModeCallbackWrapper.
 * Each end path leaves the view fully opaque or gone, detaches the listener from modeAnimator and
 * clears that field.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class VisibilityCallback extends ViewAnimationListener {
    public final int kind;
    public final Object target;

    public VisibilityCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTransitionEnd() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                ModeShowTask task = (ModeShowTask) obj;
                // Forces full opacity whatever alpha the animation reached.
                task.delegate.modeView.setAlpha(1.0f);
                DelegateImpl delegateImpl = task.delegate;
                // The listener is removed before the field is cleared, since the reverse order
                // would dereference null.
                delegateImpl.modeAnimator.setListener(null);
                delegateImpl.modeAnimator = null;
                return;
            }
            case 1: {
                DelegateImpl delegateImpl = (DelegateImpl) obj;
                delegateImpl.modeView.setAlpha(1.0f);
                delegateImpl.modeAnimator.setListener(null);
                delegateImpl.modeAnimator = null;
                return;
            }
            default: {
                ModeCallbackWrapper wrapper = (ModeCallbackWrapper) obj;
                // Hide path: the view is set to gone, then its popup is dismissed; with no popup,
                // a View parent is asked to reapply insets instead.
                wrapper.delegate.modeView.setVisibility(View.GONE);
                DelegateImpl delegateImpl2 = wrapper.delegate;
                PopupWindow popupWindow2 = delegateImpl2.modePopup;
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                } else if (delegateImpl2.modeView.getParent() instanceof View) {
                    View view2 = (View) delegateImpl2.modeView.getParent();
                    WeakHashMap weakHashMap3 = ViewCompatHolder.properties;
                    InsetsHelper.requestInsets(view2);
                }
                // killMode runs before the animator is released, and insets are requested on
                // contentRoot last.
                delegateImpl2.modeView.killMode();
                delegateImpl2.modeAnimator.setListener(null);
                delegateImpl2.modeAnimator = null;
                ViewGroup viewGroup2 = delegateImpl2.contentRoot;
                WeakHashMap weakHashMap4 = ViewCompatHolder.properties;
                InsetsHelper.requestInsets(viewGroup2);
                return;
            }
        }
    }

    @Override
    public final void onTransitionStart() {
        int i = this.kind;
        Object obj = this.target;
        // On start, kinds 0 and 1 make the mode view visible, and kind 1 also requests insets on a
        // View parent; other kinds do nothing.
        switch (i) {
            case 0:
                ((ModeShowTask) obj).delegate.modeView.setVisibility(View.VISIBLE);
                return;
            case 1:
                DelegateImpl delegateImpl = (DelegateImpl) obj;
                delegateImpl.modeView.setVisibility(View.VISIBLE);
                if (delegateImpl.modeView.getParent() instanceof View) {
                    View view = (View) delegateImpl.modeView.getParent();
                    WeakHashMap weakHashMap = ViewCompatHolder.properties;
                    InsetsHelper.requestInsets(view);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
