package com.obmelia.ai.wallpapers;

/**
 * A load in flight: the key of its source and the fetcher that loads it.
 */
public final class PendingCall {
    public final Object sourceKey;
    public final Fetcher fetcher;

    public PendingCall(Object sourceKey, Fetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }

    /**
     * Loads the data and tells where it came from (memory, disk, remote...).
     */
    public interface Fetcher {
        Object getSource();
    }
}
