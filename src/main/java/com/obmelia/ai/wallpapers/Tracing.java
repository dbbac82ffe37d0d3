package com.obmelia.ai.wallpapers;

/**
 * Task tracing; with the default back end, begin and link record nothing.
 */
public final class Tracing {
    public static final TraceImpl impl = new TraceImpl();

    public static void begin() {
    }

    public static void link() {
    }
}
