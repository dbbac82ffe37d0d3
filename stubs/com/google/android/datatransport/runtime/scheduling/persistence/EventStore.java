// Stand-in for Firebase's datatransport runtime (not on the build): the store of events waiting to be sent.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
    /** Removes the events too old to send; gives how many went. */
    int i();

    /** The transport contexts that have events waiting. */
    Iterable e0();
}
