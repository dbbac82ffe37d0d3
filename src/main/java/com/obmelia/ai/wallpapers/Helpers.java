package com.obmelia.ai.wallpapers;

/**
 * Small helpers.
 */
public final class Helpers {

    /**
     * The position of a state numbered from 1 (1 success, 2 failure, 3 loading).
     */
    public static int ordinalOf(int state) {
        return state - 1;
    }
}
