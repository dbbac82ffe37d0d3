package com.obmelia.ai.wallpapers;

import java.io.Closeable;

import okio.Timeout;

/**
 * Supplies bytes into a buffer; read returns the count read, or -1 at the end.
 */
public interface SourceStream extends Closeable {
    long read(DataBuffer sink, long byteCount);

    Timeout timeout();
}
