package com.obmelia.ai.wallpapers;

/**
 * A waiter on a vu1 mutex: b is the owner that takes the lock when the waiter is resumed.
 */
public class uu1 {
    public final Object b;

    public uu1(Object owner) {
        this.b = owner;
    }
}
