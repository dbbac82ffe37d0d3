/*
 * The call is passed unchanged to WorkManager's SystemForegroundDispatcher.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkGenerationalId;

/**
 * Intents for the foreground service that runs work.
 */
public final class ForegroundIntents {
    /**
     * The returned intent is meant for WorkManager's foreground service and carries the work's
     * generational id together with the ForegroundInfo's notification.
     */
    public static Intent createStartForegroundIntent(Context context, WorkGenerationalId id, ForegroundInfo info) {
        return SystemForegroundDispatcher.createStartForegroundIntent(context, id, info);
    }
}
