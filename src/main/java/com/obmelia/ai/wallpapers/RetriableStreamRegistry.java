package com.obmelia.ai.wallpapers;

import java.util.Collection;
import java.util.HashSet;

/**
 * A channel's retriable streams not committed yet, and the status to shut it down with once none is left.
 */
public final class RetriableStreamRegistry {
    public final Object lock = new Object();
    public Collection uncommittedStreams = new HashSet();
    public CallStatus shutdownStatus;
    public ManagedChannelCore channel;
}
