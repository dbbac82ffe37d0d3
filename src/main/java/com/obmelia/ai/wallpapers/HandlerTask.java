package com.obmelia.ai.wallpapers;

import android.os.Handler;

/**
 * A task and the handler it is to be posted to.
 */
public final class HandlerTask {
    public final Handler handler;
    public final Runnable task;

    public HandlerTask(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }
}
