package com.obmelia.ai.wallpapers;

/**
 * Resets a count back to its full value.
 */
public interface ScheduleCallback {
    void resetCount();
}
