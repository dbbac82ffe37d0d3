package com.obmelia.ai.wallpapers;

/**
 * A load that a newer call may replace: the call in flight, where its answers go, and data kept
 * back for the cache until the dispatcher runs again.
 */
public final class CallState {
    public final Object originalKey;
    public final Helper helper;
    public final Dispatcher dispatcher;
    public PendingCall activeCall;
    public Object pendingData;

    public CallState(Object originalKey, Helper helper, Dispatcher dispatcher) {
        this.originalKey = originalKey;
        this.helper = helper;
        this.dispatcher = dispatcher;
    }

    public static final class Helper {
        public final CachePolicy cachePolicy;

        public Helper(CachePolicy cachePolicy) {
            this.cachePolicy = cachePolicy;
        }
    }

    /**
     * Says whether data from the given source is to be written to the cache.
     */
    public interface CachePolicy {
        boolean isCacheable(Object source);
    }
}
