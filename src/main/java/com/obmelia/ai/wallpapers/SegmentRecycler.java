package com.obmelia.ai.wallpapers;

import java.util.ArrayDeque;

/**
 * Keeps segments that left a buffer so later writes can reuse them.
 */
public final class SegmentRecycler {
    private static final ArrayDeque<BufferSegment> pool = new ArrayDeque<>();

    public static synchronized void recycle(BufferSegment segment) {
        segment.pos = 0;
        segment.limit = 0;
        if (pool.size() < 8) {
            pool.push(segment);
        }
    }

    public static synchronized BufferSegment take() {
        BufferSegment segment = pool.poll();
        return segment != null ? segment : new BufferSegment();
    }
}
