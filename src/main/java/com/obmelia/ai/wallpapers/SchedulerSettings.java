package com.obmelia.ai.wallpapers;

/**
 * The settings of a scheduler.
 */
public interface SchedulerSettings {
}
