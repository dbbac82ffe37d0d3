package com.obmelia.ai.wallpapers;

/**
 * A future completed once, by set with a result or by setException with a failure.
 */
public final class SettableWorkFuture extends PendingFuture {
    public Throwable failure;
    private boolean done;

    public synchronized void set(Object result) {
        if (!done) {
            done = true;
            value = result;
        }
    }

    public synchronized void setException(Throwable error) {
        if (!done) {
            done = true;
            failure = error;
        }
    }
}
