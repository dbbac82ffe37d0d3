package com.obmelia.ai.wallpapers;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * A request whose recorder collects timing marks and logs them when reported.
 */
public class TimingTracker {
    public final Recorder recorder = new Recorder();

    public static final class Recorder {
        private final List<String> marks = new ArrayList<>();

        public synchronized void record(String name, long value) {
            marks.add(name + " " + value);
        }

        public synchronized void report(String header) {
            Log.d("Volley", header + " " + marks);
            marks.clear();
        }
    }
}
