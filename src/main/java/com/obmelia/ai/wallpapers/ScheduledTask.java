package com.obmelia.ai.wallpapers;

/**
 * Work posted for later, by kind. 7: the reload of the premium list after a pull to refresh
 * (PremiumListResponseHandler), from page 1.
 */
public final class ScheduledTask implements Runnable {
    public final Object target;
    public final int kind;
    /** Set when the task's scheduled run is cancelled (AppPrefsHolder.cancelTask). */
    public boolean cancelled;

    public ScheduledTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            ((PremiumListResponseHandler) target).fragment.loadWallpapers();
        }
    }
}
