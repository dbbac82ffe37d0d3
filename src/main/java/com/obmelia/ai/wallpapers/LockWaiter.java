package com.obmelia.ai.wallpapers;

/**
 * A waiter on an OwnedMutex: owner is the owner that takes the lock when the waiter is resumed.
 */
public class LockWaiter {
    public final Object owner;

    public LockWaiter(Object owner) {
        this.owner = owner;
    }
}
