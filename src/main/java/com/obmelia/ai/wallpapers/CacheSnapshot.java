package com.obmelia.ai.wallpapers;

import java.io.Closeable;
import java.util.List;

/**
 * A fixed view of one cache entry: one open source and one length per value.
 */
public final class CacheSnapshot {
    public final DiskCache cache;
    public final String key;
    public final long sequenceNumber;
    public final List<Closeable> sources;
    public final long[] lengths;

    public CacheSnapshot(DiskCache cache, String key, long sequenceNumber, List<Closeable> sources, long[] lengths) {
        this.cache = cache;
        this.key = key;
        this.sequenceNumber = sequenceNumber;
        this.sources = sources;
        this.lengths = lengths;
    }
}
