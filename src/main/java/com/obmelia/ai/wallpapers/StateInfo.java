/*
 * Wraps one ChannelState in an immutable value whose field is final.
 */
package com.obmelia.ai.wallpapers;

/**
 * A subchannel's connectivity state.
 */
public final class StateInfo {
    public final ChannelState state;

    public StateInfo(ChannelState state) {
        this.state = state;
    }
}
