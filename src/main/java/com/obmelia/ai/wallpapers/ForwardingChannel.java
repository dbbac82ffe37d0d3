package com.obmelia.ai.wallpapers;

/**
 * A channel that hands its calls to another.
 */
public abstract class ForwardingChannel extends ManagedChannelBase {
    public final ManagedChannelCore delegate;

    public ForwardingChannel(ManagedChannelCore delegate) {
        this.delegate = delegate;
    }
}
