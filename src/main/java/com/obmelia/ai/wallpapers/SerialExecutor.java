/*
 * Funnels submitted Runnables through a FIFO queue so the delegate executor receives them one at a
 * time. execute wraps each command in a QueuedRunnable and queues it under the lock. scheduleNext
 * polls the head into active and hands it to the delegate. execute starts a task only when active
 * is null. The mode field selects between two equivalent code paths, and the only constructor sets
 * it to 0.
 */
package com.obmelia.ai.wallpapers;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs queued tasks one after another on the delegate executor.
 */
public final class SerialExecutor implements Executor {
    public Runnable active;
    public final Executor delegate;
    public final Object lock;
    public final int mode;
    public final ArrayDeque tasks;

    public SerialExecutor(Executor executor) {
        // mode is final and fixed at 0 here, so execute and scheduleNext always take their case 0
        // branches.
        this.mode = 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.delegate = executor;
    }

    private void enqueue(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new QueuedRunnable(0, this, runnable));
            // While a task is active, new commands only wait in the queue; the next one starts
            // only when scheduleNext runs again.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    private void runNext() {
        synchronized (this.lock) {
            Runnable runnable = (Runnable) this.tasks.poll();
            // active becomes null once the queue is empty, so the next execute starts its task at
            // once.
            this.active = runnable;
            if (runnable != null) {
                this.delegate.execute(runnable);
            }
        }
    }

    public final void scheduleNext() {
        int i = this.mode;
        Executor executor = this.delegate;
        switch (i) {
            case 0:
                runNext();
                return;
            default:
                synchronized (this.lock) {
                    Object objPoll = this.tasks.poll();
                    Runnable runnable = (Runnable) objPoll;
                    this.active = runnable;
                    if (objPoll != null) {
                        executor.execute(runnable);
                    }
                }
                return;
        }
    }

    @Override
    public final void execute(Runnable command) {
        int i = this.mode;
        switch (i) {
            case 0:
                enqueue(command);
                break;
            default:
                PurchaseSignatureVerifier.checkNotNull(command, "command");
                synchronized (this.lock) {
                    this.tasks.offer(new QueuedRunnable(this, command));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                break;
        }
    }
}
