package com.obmelia.ai.wallpapers;

import java.util.concurrent.TimeUnit;

/**
 * A pool of idle HTTP connections; keep-alive is counted in timeUnit and clean-ups run on the
 * scheduler.
 */
public final class IdleConnectionPool {
    public final TimeUnit timeUnit;
    public final TaskScheduler scheduler;

    public IdleConnectionPool(TimeUnit timeUnit, TaskScheduler scheduler) {
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }
}
