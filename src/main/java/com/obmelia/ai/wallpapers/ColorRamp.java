/*
 * Stores parallel arrays of float keys and int colors and resamples them at new keys, clamping
 * outside the key range and blending inside it. keys must be sorted ascending for
 * Arrays.binarySearch to give valid results.
 */
package com.obmelia.ai.wallpapers;

import java.util.Arrays;

/**
 * Maps sorted float keys to int color values; {@link #interpolate} resamples the values at new keys.
 */
public final class ColorRamp {
    public final float[] keys;
    public final int[] values;

    public ColorRamp(float [] keys, int[] values) {
        this.keys = keys;
        this.values = values;
    }
    /**
     * Copies other.values.length pairs in place, so this ramp's arrays and other.keys must be at
     * least that long.
     */
    public final void copyFrom(ColorRamp other) {
        for (int i = 0; i < other.values.length; i++) {
            float f = other.keys[i];
            this.keys[i] = f;
            this.values[i] = other.values[i];
        }
    }
    public final ColorRamp interpolate(float[] newKeys) {
        int[] colors = new int[newKeys.length];
        for (int i = 0; i < newKeys.length; i++) {
            float f1 = newKeys[i];
            int searchAt = Arrays.binarySearch(keys, f1);
            int color = 0;
            if (searchAt >= 0) {
                color = values[searchAt];
            } else {
                // A miss returns -(insertion point) - 1, where the insertion point is the index of
                // the first larger key; keys {0,1} and f1 0.25 give searchAt -2 and insertionPoint
                // 1.
                int insertionPoint = -(searchAt + 1);
                if (insertionPoint == 0) {
                    color = values[0];
                } else {
                    if (insertionPoint >= values.length) {
                        color = values[values.length - 1];
                    } else {
                        int lowerIdx = insertionPoint - 1;
                        float lowerKey = keys[lowerIdx];
                        // The fraction is f1's position between its two neighbouring keys; the
                        // example above gives (0.25 - 0) / (1 - 0) = 0.25.
                        color = ColorBlender.blend((f1 - lowerKey) / (keys[insertionPoint] - lowerKey),
                                values[lowerIdx],
                                values[insertionPoint]);
                    }
                }
            }
            colors[i] = color;
        }
        // The new ramp holds the newKeys array itself, so later writes to that array change the
        // ramp.
        return new ColorRamp(newKeys, colors);
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ColorRamp.class != o.getClass()) {
            return false;
        }
        ColorRamp other = (ColorRamp) o;
        return Arrays.equals(this.keys, other.keys)
                && Arrays.equals(this.values, other.values);
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(this.keys);
        result = 31 * result + Arrays.hashCode(this.values);
        return result;
    }
}
