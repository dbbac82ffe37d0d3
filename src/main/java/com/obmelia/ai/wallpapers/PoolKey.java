package com.obmelia.ai.wallpapers;

/**
 * A pool key that can be handed back to its own key pool once it is no longer needed.
 */
public interface PoolKey {
    void offer();
}
