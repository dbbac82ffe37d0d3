/*
 * Implements AtomicAccess with five AtomicReferenceFieldUpdater instances supplied by the caller,
 * each bound to one reference field. The two lazySet methods give ordered writes of a WaiterNode's
 * thread and next link. The three compare-and-set methods swap a PendingFuture's listener state,
 * its value or the head of its waiter list. Which field each updater touches is fixed by how it
 * was built, so the constructor's argument order must match those fields.
 */
package com.obmelia.ai.wallpapers;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaters extends AtomicAccess {
    /**
     * Writes a WaiterNode's next link; used only by lazySetNext.
     */
    public final AtomicReferenceFieldUpdater nextUpdater;
    /**
     * Despite the name, compareAndSetNext applies this one to a PendingFuture, not to a
     * WaiterNode.
     */
    public final AtomicReferenceFieldUpdater nodeNextUpdater;
    /**
     * Swaps the future's ListenerNode state in compareAndSetState.
     */
    public final AtomicReferenceFieldUpdater stateUpdater;
    /**
     * Stores the thread parked on a WaiterNode; used by lazySetThread.
     */
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater nodeNextUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.nodeNextUpdater = nodeNextUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override // com.obmelia.ai.wallpapers.AtomicAccess
    public final void lazySetNext(WaiterNode waiter, WaiterNode next) {
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override // com.obmelia.ai.wallpapers.AtomicAccess
    public final void lazySetThread(WaiterNode waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override // com.obmelia.ai.wallpapers.AtomicAccess
    public final boolean compareAndSetState(PendingFuture future, ListenerNode expected, ListenerNode update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Retries while the field still holds expected, so compareAndSet can fail and be tried
        // again without another write. False comes back only after some other value was read.
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expected);
        return false;
    }

    @Override // com.obmelia.ai.wallpapers.AtomicAccess
    public final boolean compareAndSetValue(PendingFuture future, Object expected, Object update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Same retry rule as compareAndSetState, applied to the future's value field.
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expected);
        return false;
    }

    @Override // com.obmelia.ai.wallpapers.AtomicAccess
    public final boolean compareAndSetNext(PendingFuture future, WaiterNode expected, WaiterNode update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Same retry rule, applied to the future's waiter-list head.
        do {
            atomicReferenceFieldUpdater = this.nodeNextUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expected);
        return false;
    }
}
