/*
 * Runnable that records a named duration on the tracker's recorder, then passes the tracker's
 * string form to the recorder's report method.
 */
package com.obmelia.ai.wallpapers;

public final class DelayedRecordRunnable implements Runnable {
    public final TimingTracker tracker;
    public final String name;
    public final long duration;

    public DelayedRecordRunnable(TimingTracker tracker, String name, long duration) {
        this.tracker = tracker;
        this.name = name;
        this.duration = duration;
    }

    public void run() {
        this.tracker.recorder.record(this.name, this.duration);
        this.tracker.recorder.report(this.tracker.toString());
    }
}
