package com.obmelia.ai.wallpapers;

/**
 * Told when a call ends.
 */
public interface CallListener {
    void onClose(Trailers trailers, CallStatus status);
}
