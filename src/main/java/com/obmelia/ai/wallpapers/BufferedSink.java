package com.obmelia.ai.wallpapers;

/**
 * A request's parsed response, on its way to the request's listener.
 */
public final class BufferedSink {
}
