package com.obmelia.ai.wallpapers;

/**
 * Makes a channel's streams; retriable streams reach their channel through it.
 */
public final class ChannelStreamProvider {
    public ManagedChannelCore channel;
}
