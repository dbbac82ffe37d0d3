package com.obmelia.ai.wallpapers;

/**
 * A load balancer's connection to one address group, holding its last state.
 */
public interface BalancerSubchannel {
    AddressGroup getAddresses();

    StateRef getStateRef();

    void connect();
}
