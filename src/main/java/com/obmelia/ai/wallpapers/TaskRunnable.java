/*
 * Runnable whose kind selects a single action on its target. 0 opens target.output, 1 calls
 * target.process(), 2 flushes target.output, and any other value closes it. Each run performs
 * exactly one action.
 */
package com.obmelia.ai.wallpapers;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final TaskTarget target;

    public TaskRunnable(TaskTarget taskTarget, int i) {
        this.kind = i;
        this.target = taskTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.output.open();
                return;
            case 1:
                TaskTarget taskTarget = this.target;
                taskTarget.process();
                return;
            case 2:
                this.target.output.flush();
                return;
            default:
                this.target.output.close();
                return;
        }
    }
}
