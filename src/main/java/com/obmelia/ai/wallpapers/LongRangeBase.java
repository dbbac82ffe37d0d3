package com.obmelia.ai.wallpapers;

/**
 * The values from first to last, both included.
 */
public abstract class LongRangeBase {
    public final long first;
    public final long last;

    public LongRangeBase(long first, long last) {
        this.first = first;
        this.last = last;
    }
}
