package com.obmelia.ai.wallpapers;

/**
 * What a context component is built from: the context holder and a clock.
 */
public final class ContextModule {
    public Object contextHolder;
    public Object clock;
}
