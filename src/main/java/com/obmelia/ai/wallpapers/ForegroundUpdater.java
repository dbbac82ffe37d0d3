package com.obmelia.ai.wallpapers;

import androidx.work.impl.foreground.ForegroundProcessor;

/**
 * Moves running work into the foreground: its work specs and the processor that runs them.
 */
public final class ForegroundUpdater {
    public WorkSpecStore workSpecDao;
    public ForegroundProcessor foregroundProcessor;
}
