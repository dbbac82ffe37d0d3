package com.obmelia.ai.wallpapers;

import java.util.ArrayList;

/**
 * Shows an animation. Steps asked for before its scene is loaded wait in pendingTasks.
 */
public abstract class AnimationHost {
    public AnimationScene scene;
    public final FrameAnimator animator = new FrameAnimator();
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();

    public abstract void applyProgress(float progress);

    public abstract void applyFrame(int frame);
}
