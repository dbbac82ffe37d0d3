package com.obmelia.ai.wallpapers;

public final class MathUtils {
    /** The value fraction of the way from a to b. */
    public static float lerp(float a, float b, float fraction) {
        return a + fraction * (b - a);
    }
}
