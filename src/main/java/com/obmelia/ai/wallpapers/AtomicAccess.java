package com.obmelia.ai.wallpapers;

/**
 * The atomic writes a PendingFuture makes to its own and its waiters' fields.
 */
public abstract class AtomicAccess {
    public abstract void lazySetNext(WaiterNode waiter, WaiterNode next);

    public abstract void lazySetThread(WaiterNode waiter, Thread thread);

    public abstract boolean compareAndSetState(PendingFuture future, ListenerNode expected, ListenerNode update);

    public abstract boolean compareAndSetValue(PendingFuture future, Object expected, Object update);

    public abstract boolean compareAndSetNext(PendingFuture future, WaiterNode expected, WaiterNode update);
}
