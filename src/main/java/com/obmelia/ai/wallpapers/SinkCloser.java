package com.obmelia.ai.wallpapers;

import java.io.Closeable;

import okio.Buffer;
import okio.Sink;

/**
 * What SwitchRunnable 22 closes: the bytes still buffered for the sink, the sink, and the source
 * behind it; listener gets each IOException.
 */
public final class SinkCloser {
    public final Buffer buffer = new Buffer();
    public final Object listener;
    public Sink sink;
    public Closeable source;

    public SinkCloser(Object listener) {
        this.listener = listener;
    }
}
