package com.obmelia.ai.wallpapers;

/**
 * A call's outgoing stream: the method it calls, whether it is sent as a GET, and its state.
 */
public final class OutboundStream {
    public final CallMethod method;
    public final StreamState state = new StreamState();
    public boolean useGet;

    public OutboundStream(CallMethod method) {
        this.method = method;
    }
}
