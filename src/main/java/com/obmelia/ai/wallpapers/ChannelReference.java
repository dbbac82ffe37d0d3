package com.obmelia.ai.wallpapers;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks a channel wrapper, so a wrapper dropped without shutdown can be found; cleared on shutdown.
 */
public final class ChannelReference extends WeakReference<WeakRefCleaner> {
    public final AtomicBoolean shutdownRequested = new AtomicBoolean();
    private final ConcurrentHashMap refs;

    public ChannelReference(WeakRefCleaner wrapper, ManagedChannelCore channel, ReferenceQueue queue, ConcurrentHashMap refs) {
        super(wrapper, queue);
        this.refs = refs;
        refs.put(this, this);
    }

    @Override
    public void clear() {
        super.clear();
        refs.remove(this);
    }
}
