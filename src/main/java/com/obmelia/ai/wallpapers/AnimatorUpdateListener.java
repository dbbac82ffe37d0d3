package com.obmelia.ai.wallpapers;

/**
 * Marks a step of an animation that is fed each animated value.
 */
public interface AnimatorUpdateListener {
}
