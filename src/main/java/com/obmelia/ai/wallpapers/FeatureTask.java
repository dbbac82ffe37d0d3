/*
 * The check reads the shared FeatureManager.INSTANCE set only when run, so it sees the switches as
 * they are then.
 */
package com.obmelia.ai.wallpapers;

/** Tells a callback whether its feature is on. */
public final class FeatureTask implements Runnable {
    private final SwitchCallback callback;
    private final Feature feature;

    public FeatureTask(SwitchCallback callback, Feature feature) {
        this.callback = callback;
        this.feature = feature;
    }

    @Override
    public void run() {
        // Reports false until something adds the feature to the set.
        callback.onCompleted(FeatureManager.INSTANCE.enabled.contains(feature));
    }
}
