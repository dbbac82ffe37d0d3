/*
 * Forwards each write to the sink and keeps counts. For example, with remaining at 100, a 30-byte
 * write leaves remaining at 70 and written at 30.
 */
package com.obmelia.ai.wallpapers;

public final class BufferWriter {
    public final ByteSink sink;
    public int written;
    public int remaining;

    public BufferWriter(ByteSink sink, int remaining) {
        this.sink = sink;
        this.remaining = remaining;
    }

    public final void write(byte[] bytes, int offset, int length) {
        this.sink.write(bytes, offset, length);
        this.remaining -= length;
        this.written += length;
    }
}
