/*
 * Runs the wrapped task only while cancelled is false. ran is set before the call, so it reads
 * true even if the task throws. No check on ran stops repeated runs.
 */
package com.obmelia.ai.wallpapers;

public final class RunOnceRunnable implements Runnable {
    public boolean cancelled;
    public boolean ran;
    public final Runnable task;

    public RunOnceRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        if (!this.cancelled) {
            this.ran = true;
            this.task.run();
        }
    }
}
