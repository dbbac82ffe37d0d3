package com.obmelia.ai.wallpapers;

/**
 * Posted to hand a message's failure code to its callback.
 */
public final class FailureRunnable implements Runnable {
    public final MessageCallback callback;
    public final int failureCode;

    public FailureRunnable(ActionHandler handler, MessageCallback callback, int failureCode) {
        this.callback = callback;
        this.failureCode = failureCode;
    }

    @Override
    public void run() {
        callback.onFailure(failureCode);
    }
}
