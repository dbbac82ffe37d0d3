package com.obmelia.ai.wallpapers;

/**
 * A future's result, waiters and listeners, written atomically through AtomicAccess.
 */
public abstract class PendingFuture {
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterNode waiters;
}
