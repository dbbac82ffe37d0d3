/*
 * Thin static pass-through to WorkManager's Schedulers.schedule, with the same three arguments in
 * the same order.
 */
package com.obmelia.ai.wallpapers;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * Hands the enqueued work to the schedulers.
 */
public final class WorkSchedulers {
    /**
     * Adds nothing of its own: any check or exception comes from Schedulers.schedule.
     */
    public static void schedule(Configuration configuration, WorkDatabase workDatabase, List<Scheduler> schedulers) {
        Schedulers.schedule(configuration, workDatabase, schedulers);
    }
}
