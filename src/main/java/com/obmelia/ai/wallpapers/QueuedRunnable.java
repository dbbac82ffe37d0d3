/*
 * Wraps a task so that its SerialExecutor learns when the task has finished and can go on to the
 * next one.
 */
package com.obmelia.ai.wallpapers;

/**
 * Runs one queued task, then starts the next one of its SerialExecutor.
 */
public final class QueuedRunnable implements Runnable {
    public final SerialExecutor executor;
    public final Runnable runnable;

    /**
     * The kind argument is ignored, so both constructors build the same runnable.
     */
    public QueuedRunnable(int kind, SerialExecutor executor, Runnable runnable) {
        this(executor, runnable);
    }

    public QueuedRunnable(SerialExecutor executor, Runnable runnable) {
        this.executor = executor;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // scheduleNext sits in finally, so it is still called when the task throws.
        try {
            runnable.run();
        } finally {
            executor.scheduleNext();
        }
    }
}
