package com.obmelia.ai.wallpapers;

/**
 * A pool of fixed size: count says how many of its slots are free.
 */
public final class FixedPool {
    public final Object[] slots;
    public int count;

    public FixedPool(int size) {
        this.slots = new Object[size];
        this.count = size;
    }
}
