/*
 * Maps a fixed index to a constant value for a Material DynamicScheme, acting as a Function from
 * scheme to Double. The index is set once in the constructor and picks one switch branch on every
 * apply call. The scheme is never read beyond its type. Indices 0 to 28 return either null or a
 * constant, and any other index returns 92.0.
 */
package com.obmelia.ai.wallpapers;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class ColorSchemeTone implements Function {
    /**
     * Branch selector fixed at construction; values outside 0 to 28, negatives included, fall to
     * the default branch.
     */
    public final int tone;

    public ColorSchemeTone(int tone) {
        this.tone = tone;
    }

    @Override
    public final Object apply(Object scheme) {
        int tone = this.tone;
        // Each branch casts the argument and calls getClass, so a null scheme throws
        // NullPointerException and a non-DynamicScheme throws ClassCastException, even on branches
        // that return null.
        switch (tone) {
            case 0:
                ((DynamicScheme) scheme).getClass();
                return null;
            case 1:
                ((DynamicScheme) scheme).getClass();
                return 94.0;
            case 2:
                ((DynamicScheme) scheme).getClass();
                return null;
            case 3:
                ((DynamicScheme) scheme).getClass();
                return 100.0;
            case 4:
                ((DynamicScheme) scheme).getClass();
                return null;
            case 5:
                ((DynamicScheme) scheme).getClass();
                return 30.0;
            case 6:
                ((DynamicScheme) scheme).getClass();
                return null;
            case 7:
                ((DynamicScheme) scheme).getClass();
                return 100.0;
            case 8:
                ((DynamicScheme) scheme).getClass();
                return null;
            case 9:
                ((DynamicScheme) scheme).getClass();
                return 100.0;
            case 10:
                ((DynamicScheme) scheme).getClass();
                return null;
            case 11:
                ((DynamicScheme) scheme).getClass();
                return 90.0;
            case 12:
                ((DynamicScheme) scheme).getClass();
                return null;
            case 13:
                ((DynamicScheme) scheme).getClass();
                return 0.0;
            case 14:
                ((DynamicScheme) scheme).getClass();
                // Index 14 gives the only fractional value, 0.12; every other constant is a whole
                // number from 0.0 to 100.0.
                return Double.valueOf(0.12d);
            case 15:
                ((DynamicScheme) scheme).getClass();
                return null;
            case 16:
                ((DynamicScheme) scheme).getClass();
                return 90.0;
            case 17:
                ((DynamicScheme) scheme).getClass();
                return null;
            // Indices 17 and 18 both return null, so past index 16 the null results no longer
            // alternate with constants.
            case 18:
                ((DynamicScheme) scheme).getClass();
                return null;
            case 19:
                ((DynamicScheme) scheme).getClass();
                return 40.0;
            case 20:
                ((DynamicScheme) scheme).getClass();
                return null;
            case 21:
                ((DynamicScheme) scheme).getClass();
                return 30.0;
            case 22:
                ((DynamicScheme) scheme).getClass();
                return null;
            case 23:
                ((DynamicScheme) scheme).getClass();
                return 90.0;
            case 24:
                ((DynamicScheme) scheme).getClass();
                return null;
            case 25:
                ((DynamicScheme) scheme).getClass();
                return 90.0;
            case 26:
                ((DynamicScheme) scheme).getClass();
                return null;
            case 27:
                ((DynamicScheme) scheme).getClass();
                return 98.0;
            case 28:
                ((DynamicScheme) scheme).getClass();
                return null;
            // Example: apply with index 29 or -1 returns 92.0 from this branch.
            default:
                ((DynamicScheme) scheme).getClass();
                return 92.0;
        }
    }
}
