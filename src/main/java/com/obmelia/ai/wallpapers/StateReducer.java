package com.obmelia.ai.wallpapers;

/**
 * The outcome of a flow so far: the last success, or the error that ended it.
 */
public final class StateReducer {
    public SuccessState success;
    public Exception error;

    public void applySuccess(SuccessState state) {
        this.success = state;
        this.error = null;
    }

    public void applyError(Exception error) {
        this.error = error;
    }
}
