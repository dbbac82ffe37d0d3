package com.obmelia.ai.wallpapers;

/**
 * Marks where a traced task starts. Tracing is off, so nothing is recorded.
 */
public final class TraceMarker {

    public static void start() {
    }
}
