/*
 * Reports the start and end of a set of transitions to their owning TransitionGroup. The first
 * start calls group.start once, guarded by started; each end decrements runningCount, and at zero
 * clears started and calls group.end.
 */
package com.obmelia.ai.wallpapers;

public final class OwnerTransitionListener extends TransitionListenerBase {
    public TransitionGroup owner;

    @Override
    public final void onTransitionEnd(TransitionBase transitionBase) {
        TransitionGroup group = this.owner;
        int i = group.runningCount - 1;
        group.runningCount = i;
        if (i == 0) {
            group.started = false;
            group.end();
        }
        // Detaches from the finished transition, so later runs of it no longer report here.
        transitionBase.removeListener(this);
    }

    @Override
    public final void onTransitionStart(TransitionBase transitionBase) {
        TransitionGroup group = this.owner;
        if (!group.started) {
            group.start();
            this.owner.started = true;
        }
    }
}
