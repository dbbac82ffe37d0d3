/*
 * Runs the given task at once, on the calling thread.
 */
package com.obmelia.ai.wallpapers;

/** Runs feature checks. */
public final class FeatureChecker {
    public static void checkFeature(Runnable task) {
        task.run();
    }
}
