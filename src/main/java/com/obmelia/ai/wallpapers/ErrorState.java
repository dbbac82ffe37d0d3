package com.obmelia.ai.wallpapers;

/**
 * The "ERROR" state of a flow, carrying what went wrong.
 */
public final class ErrorState extends ViewFinder {
    public final Exception payload;

    public ErrorState(Exception payload) {
        this.payload = payload;
    }

    @Override
    public final String toString() {
        return "ERROR";
    }
}
