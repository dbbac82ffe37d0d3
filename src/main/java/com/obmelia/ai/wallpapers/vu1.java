package com.obmelia.ai.wallpapers;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A coroutine mutex (MutexImpl) that records its owner; h updates the owner, a(owner) unlocks.
 */
public class vu1 {
    public static final AtomicReferenceFieldUpdater h = AtomicReferenceFieldUpdater.newUpdater(vu1.class, Object.class, "owner");
    public volatile Object owner;

    public final void a(Object owner) {
        // Unlocking for an owner frees the mutex when that owner holds it.
        h.compareAndSet(this, owner, null);
    }
}
