/*
 * Exposes one static array of twelve int constants for callers to share.
 */
package com.obmelia.ai.wallpapers;

public abstract class Styleables {
    public static final int[] attrs = {16842948, 16842987, 16842993, 2130969103, 2130969104, 2130969105, 2130969106,
            2130969107, 2130969274, 2130969650, 2130969732, 2130969748};
}
