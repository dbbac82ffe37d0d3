package com.obmelia.ai.wallpapers;

import java.util.HashMap;

/**
 * A load balancer over subchannels, each mapped from its address group. A subchannel keeps its
 * last state in its own StateRef; updateState works out the balancer's state from them.
 */
public final class SubchannelBalancer {
    public final HashMap subchannels = new HashMap();
    public final Refreshable helper;
    public ChannelState state = ChannelState.IDLE;

    public SubchannelBalancer(Refreshable helper) {
        this.helper = helper;
    }

    public static StateRef getStateRef(BalancerSubchannel subchannel) {
        return subchannel.getStateRef();
    }

    /**
     * CONNECTING while any subchannel connects, else IDLE while any is idle, else TRANSIENT_FAILURE.
     */
    public void updateState() {
        ChannelState next = ChannelState.TRANSIENT_FAILURE;
        for (Object subchannel : subchannels.values()) {
            ChannelState current = ((StateInfo) getStateRef((BalancerSubchannel) subchannel).value).state;
            if (current == ChannelState.CONNECTING) {
                next = current;
                break;
            }
            if (current == ChannelState.IDLE) {
                next = current;
            }
        }
        state = next;
    }
}
