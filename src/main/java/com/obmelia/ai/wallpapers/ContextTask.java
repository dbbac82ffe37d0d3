package com.obmelia.ai.wallpapers;

/**
 * A runnable tied to a call's context; run hands over to runJob.
 */
public abstract class ContextTask implements Runnable {
    public final Object context;
    public final int kind;

    public ContextTask(Object context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public abstract void runJob();

    @Override
    public final void run() {
        runJob();
    }
}
