package com.obmelia.ai.wallpapers;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * A buffered stream whose 64 KiB buffer comes from an array pool; release hands it back, after which
 * the stream is closed for reading.
 */
public final class PooledInputStream extends BufferedInputStream {
    private final ArrayBufferPool pool;

    public PooledInputStream(InputStream in, ArrayBufferPool pool) {
        super(in, 1);
        this.pool = pool;
        this.buf = (byte[]) pool.get(byte[].class, 65536);
    }

    public synchronized void release() {
        if (buf != null) {
            pool.put(buf);
            buf = null;
        }
    }
}
