package com.obmelia.ai.wallpapers;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * Loads the request for the handler that started it: the result goes to the handler's primary and
 * its latch (secondary) counts down, whether or not the load succeeded.
 */
public final class LoadCallable implements Callable {
    public final ActionHandler handler;
    public final LoadRequest request;

    public LoadCallable(int kind, ActionHandler handler, LoadRequest request) {
        this.handler = handler;
        this.request = request;
    }

    @Override
    public Object call() throws Exception {
        try {
            handler.primary = request.load();
        } finally {
            ((CountDownLatch) handler.secondary).countDown();
        }
        return handler.primary;
    }
}
