package com.obmelia.ai.wallpapers;

import android.animation.AnimatorListenerAdapter;

/**
 * The end listener DynamicHolder.getAnimator adds to its animator; kind is the caller's case
 * number.
 */
public final class AnimatorListenerSwitch extends AnimatorListenerAdapter {
    public final DynamicHolder holder;
    public final int kind;

    public AnimatorListenerSwitch(DynamicHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
