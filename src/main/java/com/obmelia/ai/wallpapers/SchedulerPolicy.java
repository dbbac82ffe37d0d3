package com.obmelia.ai.wallpapers;

/**
 * When a scheduler runs its uploads.
 */
public interface SchedulerPolicy {
}
