/*
 * Thread factory whose mode picks the thread kind; the no-argument constructor uses mode 1.
 */
package com.obmelia.ai.wallpapers;

import java.util.concurrent.ThreadFactory;

public final class ResourceThreadFactory implements ThreadFactory {
    public int mode;

    public ResourceThreadFactory() {
        this.mode = 1;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                // Mode 0 wraps the runnable in ActionTask 22 and names the thread
                // "glide-active-resources".
                return new Thread(new ActionTask(22, this, runnable), "glide-active-resources");
            default:
                // Any mode other than 0 gives a WorkerThread.
                return new WorkerThread(this, runnable);
        }
    }

    public ResourceThreadFactory(int mode) {
        this.mode = mode;
    }
}
