package com.obmelia.ai.wallpapers;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A coroutine mutex (MutexImpl) that records its owner; OWNER updates the owner, unlock(owner) unlocks.
 */
public class OwnedMutex {
    public static final AtomicReferenceFieldUpdater OWNER = AtomicReferenceFieldUpdater.newUpdater(OwnedMutex.class, Object.class, "owner");
    public volatile Object owner;

    public final void unlock(Object owner) {
        // Unlocking for an owner frees the mutex when that owner holds it.
        OWNER.compareAndSet(this, owner, null);
    }
}
