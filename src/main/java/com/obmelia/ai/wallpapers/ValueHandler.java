package com.obmelia.ai.wallpapers;

/**
 * Gets the outcome of a screen started for a result.
 */
public interface ValueHandler {
    void invoke(ActivityOutcome outcome);
}
