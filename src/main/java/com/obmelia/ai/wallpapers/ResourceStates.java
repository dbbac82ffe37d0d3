/*
 * One shared zero-length int array, so callers can reuse it instead of making their own.
 */
package com.obmelia.ai.wallpapers;

public final class ResourceStates {
    public static final int[] EMPTY_STATE = new int[0];
}
