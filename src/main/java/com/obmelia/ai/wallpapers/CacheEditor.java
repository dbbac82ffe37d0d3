/*
 * Manages one cache key with one clean file and one dirty file for each of the cache's valueCount
 * values. snapshot() opens a source on each clean file and returns them as a CacheSnapshot. On a
 * writable cache, each source is wrapped in a TrackingSource and counted in pendingWriteCount.
 */
package com.obmelia.ai.wallpapers;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public final class CacheEditor {
    public final ArrayList cleanFiles;
    public final DiskCache cache;
    public final ArrayList dirtyFiles;
    /**
     * Holds one length per value; snapshot clones the array, so a snapshot keeps the lengths it
     * had when it was taken.
     */
    public final long[] written;
    public boolean committed;
    public final String key;
    public int pendingWriteCount;
    public long sequenceNumber;
    public BufferedSink writer;
    public boolean writing;

    public CacheEditor(DiskCache diskCache, String key) {
        NullChecks.checkNotNullParameter(key, "key");
        this.cache = diskCache;
        this.key = key;
        this.written = new long[diskCache.valueCount];
        this.cleanFiles = new ArrayList();
        this.dirtyFiles = new ArrayList();
        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        // Marks where "key." ends so each loop pass can reset the builder to it. For example, key
        // "abc" with two values gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
        int length = builder.length();
        for (int i = 0; i < diskCache.valueCount; i++) {
            builder.append(i);
            CachePath fileSystem = this.cache.fileSystem;
            String cleanName = builder.toString();
            NullChecks.checkNotNullExpressionValue(cleanName, "toString(...)");
            this.cleanFiles.add(fileSystem.resolve(cleanName));
            builder.append(".tmp");
            CachePath tmpFileSystem = this.cache.fileSystem;
            String dirtyName = builder.toString();
            NullChecks.checkNotNullExpressionValue(dirtyName, "toString(...)");
            this.dirtyFiles.add(tmpFileSystem.resolve(dirtyName));
            builder.setLength(length);
        }
    }

    public final CacheSnapshot snapshot() {
        try {
            DefaultValue defaultValue = CacheUtils.DEFAULT;
            // An entry that was never committed gives no snapshot.
            if (!this.committed) {
                return null;
            }
            DiskCache diskCache = this.cache;
            // On a writable cache, an entry that is being written (writer set or writing on) gives
            // no snapshot; a read-only cache skips this check.
            if (!diskCache.readOnly && (this.writer != null || this.writing)) {
                return null;
            }
            ArrayList<Closeable> arrayList = new ArrayList();
            long[] lengths = (long[]) this.written.clone();
            try {
                // lets the checked-exception handler below compile against callees without throws clauses
                if (false) {
                    throw (FileNotFoundException) null;
                }
                int valueCount = diskCache.valueCount;
                for (int i = 0; i < valueCount; i++) {
                    // Sources are opened in index order. On a writable cache each one raises
                    // pendingWriteCount and is wrapped with this editor and the cache.
                    Closeable source = diskCache.sourceFactory.openSource((CachePath) this.cleanFiles.get(i));
                    if (!diskCache.readOnly) {
                        this.pendingWriteCount++;
                        source = new TrackingSource(source, diskCache, this);
                    }
                    arrayList.add(source);
                }
                return new CacheSnapshot(this.cache, this.key, this.sequenceNumber, arrayList, lengths);
            } catch (FileNotFoundException e) {
                for (Closeable bufferedSource : arrayList) {
                    CloseQuietly.close(bufferedSource);
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    diskCache.completeEdit(this);
                } catch (IOException unused) {
                }
                return null;
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, passes through rethrow unchanged.
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable without wrapping it, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
