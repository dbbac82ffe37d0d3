/*
 * Applies an animation value to an AnimationHost, choosing how by mode. Mode 0 hands the value to
 * applyProgress as is. Mode 1 and every other mode first pass it to MathUtils.lerp together with
 * the host scene's start and end. Mode 1 then applies the result as a frame number, and the other
 * modes move the animator's second bound to it.
 */
package com.obmelia.ai.wallpapers;

public final class AnimationRunnable implements Runnable {

    public final int mode;
    public final AnimationHost target;

    public final float value;

    public AnimationRunnable(AnimationHost target, float value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        float scaledTime = this.value;
        AnimationHost motionLayout = this.target;
        switch (mode) {
            case 0:
                motionLayout.applyProgress(scaledTime);
                return;
            case 1: {
                AnimationScene motionScene = motionLayout.scene;
                // Without a scene yet, retry once it is available.
                if (motionScene == null) {
                    // The queued copy keeps the same value and mode, so it comes back to this
                    // branch when it runs later.
                    motionLayout.pendingTasks.add(new AnimationRunnable(motionLayout, scaledTime, 1));
                    return;
                } else {
                    float value = MathUtils.lerp(
                        motionScene.start,
                        motionScene.end,
                        scaledTime);
                    // The cast drops the fraction toward zero, so 12.9 becomes frame 12.
                    motionLayout.applyFrame((int) value);
                    return;
                }
            }
            default: {
                AnimationScene motionScene = motionLayout.scene;
                if (motionScene == null) {
                    // The queued copy is given mode 2 whatever this task's mode was, so any mode
                    // other than 0 or 1 returns as 2.
                    motionLayout.pendingTasks.add(new AnimationRunnable(motionLayout, scaledTime, 2));
                    return;
                } else {
                    float value = MathUtils.lerp(
                        motionScene.start,
                        motionScene.end,
                        scaledTime);
                    FrameAnimator animator = motionLayout.animator;
                    animator.setRange(animator.start, value);
                    return;
                }
            }
        }
    }
}
