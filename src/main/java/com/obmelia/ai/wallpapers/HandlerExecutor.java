package com.obmelia.ai.wallpapers;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs each task on the thread of its Handler.
 */
public final class HandlerExecutor implements Executor {
    private final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
