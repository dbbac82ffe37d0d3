package com.obmelia.ai.wallpapers;

import java.util.concurrent.Future;

/**
 * One client call: its context, trace tag, counters and deadline.
 */
public class CallEngine {
    public Object context;
    public TraceTag tag;
    public boolean closed;
    public CallCounters counters;
    public Future<?> deadlineFuture;

    /** Cancels the pending deadline once the call has ended. */
    public void cleanup() {
        if (deadlineFuture != null) {
            deadlineFuture.cancel(false);
        }
    }
}
