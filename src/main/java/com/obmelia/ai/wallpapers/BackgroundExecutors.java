package com.obmelia.ai.wallpapers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared executors; io runs blocking work on a cached pool of threads.
 */
public final class BackgroundExecutors {
    private static final Executor IO = Executors.newCachedThreadPool();

    public static Executor io() {
        return IO;
    }
}
