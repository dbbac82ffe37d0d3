// Stand-in for Firebase's datatransport runtime (not on the build): sends waiting events.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public final class Uploader {
    public final ClientHealthMetricsStore i;

    public Uploader(ClientHealthMetricsStore metricsStore) {
        this.i = metricsStore;
    }
}
