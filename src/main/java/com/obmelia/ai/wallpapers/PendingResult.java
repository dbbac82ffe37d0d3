package com.obmelia.ai.wallpapers;

/**
 * The failure of a handler for an element that was never delivered.
 */
public final class PendingResult extends RuntimeException {
    public PendingResult(String message, Throwable cause) {
        super(message, cause);
    }
}
