package com.obmelia.ai.wallpapers;

/**
 * Values kept in an array, the first size slots in use.
 */
public final class PoolArray {
    public Object[] values = new Object[10];
    public int size;
}
