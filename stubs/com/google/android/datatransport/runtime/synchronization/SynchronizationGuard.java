// Stand-in for Firebase's datatransport runtime (not on the build): runs work on the event store in one transaction.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {

    /** Work run inside the transaction; gives its result. */
    interface CriticalSection<T> {
        T h();
    }
}
