package com.obmelia.ai.wallpapers;

/**
 * A value an animation produces.
 */
public interface AnimatedValue {
}
