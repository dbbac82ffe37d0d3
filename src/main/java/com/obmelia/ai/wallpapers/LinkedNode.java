package com.obmelia.ai.wallpapers;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a lock-free linked list; next is changed only through nextUpdater.
 */
public class LinkedNode {
    public static final AtomicReferenceFieldUpdater<LinkedNode, Object> nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "next");
    public volatile Object next = this;
    public volatile LinkedNode prev = this;

    /** Points next back at this once this has been linked before it. */
    public final void link(LinkedNode next) {
        next.prev = this;
    }
}
