package com.obmelia.ai.wallpapers;

/**
 * A clock a component reads the time from.
 */
public interface ClockSource {
}
