/*
 * Maps a state number to its name: 1 is SUCCESS, 2 is FAILURE.
 */
package com.obmelia.ai.wallpapers;

/**
 * Names of a Resource's states.
 */
public final class StateNames {

    public static String describe(int state) {
        switch (state) {
            case 1:
                return "SUCCESS";
            case 2:
                return "FAILURE";
            // Any other number, including 0 or a negative, falls back to LOADING.
            default:
                return "LOADING";
        }
    }
}
