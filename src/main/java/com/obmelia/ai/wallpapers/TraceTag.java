package com.obmelia.ai.wallpapers;

/**
 * Names a call in traces.
 */
public final class TraceTag {
}
