/*
 * Per-key record in a file-backed cache that holds cache.valueCount values per key. Each value
 * index has a clean file "key.i" and a temporary file "key.i.tmp" in cache.directory, plus a
 * length slot. For key "abc" and two values, the files are abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
 */
package com.obmelia.ai.wallpapers;

import java.io.File;

public final class DiskCacheEntry {
    public boolean dirty;
    public BufferedSink currentEditor;
    public long sequenceNumber;
    public final String key;
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public final CacheStore cache;

    public DiskCacheEntry(CacheStore cache, String key) {
        this.cache = cache;
        this.key = key;
        int valueCount = cache.valueCount;
        this.lengths = new long[valueCount];
        this.cleanFiles = new File[valueCount];
        this.dirtyFiles = new File[valueCount];
        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        int truncateTo = builder.length();
        for (int i = 0; i < cache.valueCount; ++i) {
            builder.append(i);
            this.cleanFiles[i] = new File(cache.directory, builder.toString());
            builder.append(".tmp");
            this.dirtyFiles[i] = new File(cache.directory, builder.toString());
            // Cuts the builder back to "key." so each index starts from the same prefix.
            builder.setLength(truncateTo);
        }
    }

    /**
     * Each length is prefixed by a space, so [12, 7] gives " 12 7" and no values give "".
     */
    public final String lengthsAsString() {
        StringBuilder builder = new StringBuilder();
        long[] sizes = this.lengths;
        int count = sizes.length;
        for (int i = 0; i < count; ++i) {
            long size = sizes[i];
            builder.append(' ').append(size);
        }
        return builder.toString();
    }
}
