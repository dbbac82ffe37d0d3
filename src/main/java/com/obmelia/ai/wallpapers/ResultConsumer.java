package com.obmelia.ai.wallpapers;

/**
 * Told whether a feature is enabled once that is known.
 */
public interface ResultConsumer {
    void onCacheSaved(boolean enabled);
}
