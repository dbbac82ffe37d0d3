package com.obmelia.ai.wallpapers;

/**
 * One event of a channel trace, with the channel or subchannel it concerns if any.
 */
public final class TraceEvent {
    public final String description;
    public final TraceSeverity severity;
    public final Long timestampNanos;
    public final Object channelRef;
    public final Object subchannelRef;

    public TraceEvent(String description, TraceSeverity severity, Long timestampNanos, Object channelRef, Object subchannelRef) {
        this.description = description;
        this.severity = severity;
        this.timestampNanos = timestampNanos;
        this.channelRef = channelRef;
        this.subchannelRef = subchannelRef;
    }
}
