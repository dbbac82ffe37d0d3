package com.obmelia.ai.wallpapers;

import java.util.concurrent.Executor;

/**
 * Runs background housekeeping tasks; shared is the one the app uses.
 */
public final class TaskScheduler {
    public static final TaskScheduler shared = new TaskScheduler(BackgroundExecutors.io());
    public final Executor executor;

    public TaskScheduler(Executor executor) {
        this.executor = executor;
    }
}
