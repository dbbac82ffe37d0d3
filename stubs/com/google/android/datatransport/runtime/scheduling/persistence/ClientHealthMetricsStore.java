// Stand-in for Firebase's datatransport runtime (not on the build): the counts of dropped events.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
    /** The metrics collected so far. */
    Object b();

    /** Clears the metrics once sent. */
    void j();
}
