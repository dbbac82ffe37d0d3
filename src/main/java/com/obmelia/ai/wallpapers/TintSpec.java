package com.obmelia.ai.wallpapers;

/**
 * A tint: its colour list and mode, each with whether it was set.
 */
public class TintSpec {
    public Object tintList;
    public Object tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;
}
