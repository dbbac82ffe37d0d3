package com.obmelia.ai.wallpapers;

/**
 * Gets the outcome (an ActivityOutcome) of a screen started for a result.
 */
public interface ActivityResultHandler {
    void onActivityResult(Object outcome);
}
