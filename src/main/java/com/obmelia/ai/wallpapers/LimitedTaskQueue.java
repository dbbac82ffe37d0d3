package com.obmelia.ai.wallpapers;

/**
 * Tasks waiting for a run on a dispatcher that limits how many run at once.
 */
public abstract class LimitedTaskQueue {
    public final TaskDispatcher dispatcher;

    public LimitedTaskQueue(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Takes the next waiting task, or returns null when none is left.
     */
    public abstract Runnable nextTask();
}
