package com.obmelia.ai.wallpapers;

/**
 * Marks a step of an animation that is told when the animation ends.
 */
public interface AnimatorEndListener {
}
