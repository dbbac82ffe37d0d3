package com.obmelia.ai.wallpapers;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Runs a task on an executor under a limit of concurrent runs; update applies a changed limit and
 * onError receives an I/O failure of the work.
 */
public abstract class TaskCoordinator {
    public final Object lock = new Object();
    public final Executor executor;
    public final Runnable task;
    public int limit;

    public TaskCoordinator(Executor executor, Runnable task, int limit) {
        this.executor = executor;
        this.task = task;
        this.limit = limit;
    }

    public abstract void update();

    public abstract void onError(IOException exception);
}
