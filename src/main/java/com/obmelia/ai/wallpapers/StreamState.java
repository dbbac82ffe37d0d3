package com.obmelia.ai.wallpapers;

/**
 * The state of a stream, guarded by lock: once ready, the path and headers it was started with.
 */
public final class StreamState {
    public final Object lock = new Object();
    public boolean ready;
    public HeaderMetadata metadata;
    public String path;

    public static void streamReady(StreamState state, HeaderMetadata metadata, String path) {
        state.metadata = metadata;
        state.path = path;
        state.ready = true;
    }
}
