package com.obmelia.ai.wallpapers;

/**
 * Carries a channel's streams; shutdown lets the started ones finish and takes no new ones.
 */
public interface ClientTransport {
    void shutdown(CallStatus status);
}
