package com.obmelia.ai.wallpapers;

/**
 * What a transition shows new data on.
 */
public interface TransitionTarget {
}
