package com.obmelia.ai.wallpapers;

/**
 * Connectivity states of a channel.
 */
public enum ChannelState {
    CONNECTING,
    IDLE,
    TRANSIENT_FAILURE
}
