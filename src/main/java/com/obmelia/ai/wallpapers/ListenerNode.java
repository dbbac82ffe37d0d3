package com.obmelia.ai.wallpapers;

/**
 * A listener of a PendingFuture, linked to the next one.
 */
public final class ListenerNode {
    public volatile ListenerNode next;
}
