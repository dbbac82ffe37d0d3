/*
 * Mutable holder of a point's position, deltas, scale, and from and to values.
 */
package com.obmelia.ai.wallpapers;

public final class PointState {
    public float x;
    public float dx;
    public float y;
    public float dy;
    public float scale;
    public Object fromValue;
    public Object toValue;

}
