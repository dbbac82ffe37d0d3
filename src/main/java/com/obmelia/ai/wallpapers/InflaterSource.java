package com.obmelia.ai.wallpapers;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Streams DEFLATE-decompressed bytes from a BufferedInput into a DataBuffer. Each read hands the
 * inflater the source's head segment when it needs input, inflates into the sink's writable tail
 * segment, then skips from the source only the bytes the inflater consumed. inflaterBytesPending
 * carries that count across calls. close ends the inflater and closes the source once.
 */
public final class InflaterSource implements SourceStream {
    public final BufferedInput source;
    public final Inflater inflater;
    public boolean closed;
    /**
     * Bytes of the source head segment given to the inflater but not yet skipped from the source.
     */
    public int inflaterBytesPending;

    public InflaterSource(final RealBufferedInput source, final Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final StreamTimeout timeout() {
        return source.timeout();
    }

    @Override
    public final long read(final DataBuffer sink, final long byteCount) {
        try {
            Checks.checkNotNullParameter(sink, "sink");
            // Repeats until some bytes come out; a negative byteCount skips the loop and reaches
            // the IllegalArgumentException below.
            while (byteCount >= 0L) {
                if (closed) {
                    throw new IllegalStateException("closed".toString());
                }
                final BufferedInput bufferedSource = source;
                final Inflater inflater = this.inflater;
                long inflatedBytes;
                if (byteCount != 0L) {
                    try {
                        final BufferSegment tail = sink.writableSegment(1);
                        // Caps output at the tail's free space in an 8192-byte segment: with limit
                        // 8000 and byteCount 1000, 192 bytes.
                        int segmentSize = (int) Math.min(byteCount, 8192 - tail.limit);
                        if (inflater.needsInput() && !bufferedSource.exhausted()) {
                            final BufferSegment head = bufferedSource.buffer().head;
                            Checks.checkNotNull(head);
                            final int bytesAvailable = head.limit - head.pos;
                            inflaterBytesPending = bytesAvailable;
                            inflater.setInput(head.data, head.pos, bytesAvailable);
                        }
                        final int bytesInflated = inflater.inflate(tail.data, tail.limit, segmentSize);
                        int remaining = inflaterBytesPending;
                        if (remaining != 0) {
                            // Example: 500 bytes were given and 120 are still remaining, so 380
                            // are skipped from the source and 120 stay pending.
                            final int bytesConsumed = remaining - inflater.getRemaining();
                            inflaterBytesPending -= bytesConsumed;
                            bufferedSource.skip(bytesConsumed);
                        }
                        if (bytesInflated > 0) {
                            tail.limit += bytesInflated;
                            final long totalRead = sink.size;
                            inflatedBytes = bytesInflated;
                            sink.size = totalRead + inflatedBytes;
                        } else {
                            // An empty tail segment produced by writableSegment is removed and
                            // recycled, so the sink keeps no empty segment.
                            if (tail.pos == tail.limit) {
                                sink.head = tail.pop();
                                SegmentRecycler.recycle(tail);
                            }
                            inflatedBytes = 0L;
                        }
                    } catch (final DataFormatException exception) {
                        throw new IOException(exception);
                    }
                } else {
                    inflatedBytes = 0L;
                }
                if (inflatedBytes > 0L) {
                    return inflatedBytes;
                }
                // End of the compressed stream, or a request for a preset dictionary this class
                // never supplies, both end the read with -1.
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1L;
                }
                // The inflater still wants input but the source has none left.
                if (bufferedSource.exhausted()) {
                    throw new EOFException("source exhausted prematurely");
                }
            }
            throw new IllegalArgumentException(("byteCount < 0: " + byteCount).toString());
        } catch (Throwable thrown) {
            // Rethrows IOException and others unchanged even though read declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        if (closed) {
            return;
        }
        inflater.end();
        closed = true;
        source.close();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
