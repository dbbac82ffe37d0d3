// Stand-in for Firebase's datatransport (not on the build): told when sending an event was scheduled, with the
// error if it failed.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
