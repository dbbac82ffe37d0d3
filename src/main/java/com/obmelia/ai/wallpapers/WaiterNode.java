package com.obmelia.ai.wallpapers;

/**
 * A thread waiting on a PendingFuture, linked to the next one.
 */
public final class WaiterNode {
    public volatile Thread thread;
    public volatile WaiterNode next;
}
