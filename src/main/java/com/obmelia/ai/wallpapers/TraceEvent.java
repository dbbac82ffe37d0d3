/*
 * An immutable record of one trace entry, holding its description, severity level and timestamp in
 * nanoseconds.
 */
package com.obmelia.ai.wallpapers;

/**
 * One event of a channel trace.
 */
public final class TraceEvent {
    public final String description;
    public final TraceSeverity severity;
    /**
     * The timestamp is a boxed Long, so it can be null.
     */
    public final Long timestampNanos;

    public TraceEvent(String description, TraceSeverity severity, Long timestampNanos, Object channelRef, Object subchannelRef) {
        this.description = description;
        this.severity = severity;
        this.timestampNanos = timestampNanos;
    }
}
