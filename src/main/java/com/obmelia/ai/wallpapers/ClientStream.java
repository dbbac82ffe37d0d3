package com.obmelia.ai.wallpapers;

/**
 * One stream of a call to the server.
 */
public interface ClientStream {
    void cancel(CallStatus status);
}
