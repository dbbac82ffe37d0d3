package com.obmelia.ai.wallpapers;

import androidx.work.impl.Scheduler;

/**
 * A cancellation task: run() does its runInternal(); cancel() cancels one work spec.
 */
public abstract class CancelWorkBase implements Runnable {

    public abstract void runInternal();

    @Override
    public void run() {
        runInternal();
    }

    public static void cancel(WorkManagerCore impl, String workSpecId) {
        impl.workDatabase.workSpecDao().setCancelledState(workSpecId);
        for (Scheduler scheduler : impl.schedulers) {
            scheduler.cancel(workSpecId);
        }
    }
}
