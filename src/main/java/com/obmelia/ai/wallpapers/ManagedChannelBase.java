package com.obmelia.ai.wallpapers;

/**
 * A channel that can be shut down.
 */
public abstract class ManagedChannelBase {
    public abstract ManagedChannelBase shutdown();
}
