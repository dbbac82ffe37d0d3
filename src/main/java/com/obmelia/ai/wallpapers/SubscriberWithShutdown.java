/*
 * Wraps a Subscriber so that each result or error is forwarded to the delegate, after which the
 * executor it was given is shut down.
 */
package com.obmelia.ai.wallpapers;

import java.util.concurrent.ThreadPoolExecutor;

public final class SubscriberWithShutdown extends Subscriber {
    public final Subscriber delegate;
    public final ThreadPoolExecutor executor;

    public SubscriberWithShutdown(Subscriber subscriber, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = subscriber;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onError(Throwable e) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        // Shutdown runs in finally, so it happens even if the delegate throws; a shut-down pool
        // finishes queued tasks but accepts no new ones.
        try {
            this.delegate.onError(e);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onNext(SignupCallback notification) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        // Same order as onError: forward first, then stop the pool.
        try {
            this.delegate.onNext(notification);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
