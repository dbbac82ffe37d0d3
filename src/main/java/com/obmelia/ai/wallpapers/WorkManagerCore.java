/*
 * Holds, in public fields set from outside, the three values that WorkSchedulers.schedule takes;
 * it computes nothing itself.
 */
package com.obmelia.ai.wallpapers;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * The work manager's database, configuration and schedulers.
 */
public final class WorkManagerCore {
    public WorkDatabase workDatabase;
    public Configuration configuration;
    public List<Scheduler> schedulers;
}
