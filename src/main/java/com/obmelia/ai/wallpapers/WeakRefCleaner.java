/*
 * Channel wrapper that registers a ChannelReference linking itself to the wrapped channel, backed
 * by a reference queue and map shared by every instance. shutdown marks that reference as shutdown
 * requested and clears it on the first call only, then forwards shutdown to the delegate on every
 * call.
 */
package com.obmelia.ai.wallpapers;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public  final    class WeakRefCleaner extends ForwardingChannel {
    public final ChannelReference cleaner;
    /**
     * These statics are shared across all wrappers, so one queue and one map collect the
     * references from every instance.
     */
    public static final ReferenceQueue referenceQueue = new ReferenceQueue();
    public static final ConcurrentHashMap references = new ConcurrentHashMap();
    public static final Logger logger;

    @Override
    public  ManagedChannelBase shutdown() {
        ChannelReference reference =  this.cleaner;
        // getAndSet flips the flag atomically, so among concurrent shutdown calls exactly one
        // clears the reference.
        boolean alreadyShutdown = reference.shutdownRequested.getAndSet(true);
        if (!alreadyShutdown) {
            reference.clear();
        }

        // Delegation happens on every call, including repeated ones after the reference was
        // cleared.
        return delegate.shutdown();
    }

    static {
        logger = Logger.getLogger(WeakRefCleaner.class.getName());
    }

    public WeakRefCleaner(ManagedChannelCore wrapped) {
        super(wrapped);
        this.cleaner = new ChannelReference( this, wrapped, referenceQueue, references);
    }
}
