package com.obmelia.ai.wallpapers;

/**
 * Finds the text direction from the text at start: 0 right-to-left, 1 left-to-right, else unknown.
 */
public interface DirectionAlgorithm {
    int check(CharSequence sequence, int start);
}
