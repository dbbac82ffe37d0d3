// Stand-in for Firebase's datatransport runtime (not on the build): at start, schedules the upload of every context
// with waiting events.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class WorkInitializer {
    public final EventStore b;
    public final WorkScheduler c;

    public WorkInitializer(EventStore store, WorkScheduler scheduler) {
        this.b = store;
        this.c = scheduler;
    }
}
