/*
 * Thread named glide-worker that runs its Runnable after setting background priority from inside
 * run, so it lowers itself rather than the thread that created it.
 */
package com.obmelia.ai.wallpapers;

import android.os.Process;

/**
 * A background-priority thread for resource work.
 */
public final class WorkerThread extends Thread {
    public WorkerThread(ResourceThreadFactory factory, Runnable runnable) {
        super(runnable, "glide-worker");
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }
}
