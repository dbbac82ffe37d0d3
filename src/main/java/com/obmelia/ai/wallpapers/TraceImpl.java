package com.obmelia.ai.wallpapers;

/**
 * The tracing back end; this one records nothing.
 */
public final class TraceImpl {
}
