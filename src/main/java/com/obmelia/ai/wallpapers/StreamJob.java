package com.obmelia.ai.wallpapers;

/**
 * A call's stream listener: the call, its listener, and a status that overrides the received one.
 */
public class StreamJob {
    public CallEngine call;
    public CallListener listener;
    public CallStatus overrideStatus;
}
