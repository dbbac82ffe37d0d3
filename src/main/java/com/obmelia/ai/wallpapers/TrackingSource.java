package com.obmelia.ai.wallpapers;

import java.io.Closeable;
import java.io.IOException;

/**
 * A cache file source that, when first closed, takes its read back from the editor's count.
 */
public final class TrackingSource implements Closeable {
    public final Closeable delegate;
    public final DiskCache cache;
    public final CacheEditor editor;
    public boolean closed;

    public TrackingSource(Closeable delegate, DiskCache cache, CacheEditor editor) {
        this.delegate = delegate;
        this.cache = cache;
        this.editor = editor;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
        if (!closed) {
            closed = true;
            synchronized (cache) {
                editor.pendingWriteCount--;
            }
        }
    }
}
