/*
 * Channel base that adds a stream registry and a delayed transport, both unset here.
 */
package com.obmelia.ai.wallpapers;

public abstract class ManagedChannelCore extends ManagedChannelBase {
    public RetriableStreamRegistry streamRegistry;
    public ClientTransport delayedTransport;
}
