package com.obmelia.ai.wallpapers;

/**
 * A component built over the app's context and a clock.
 */
public final class ContextComponent {
    public final ContextHolder contextHolder;
    public final ClockSource clock;

    public ContextComponent(ContextHolder contextHolder, ClockSource clock) {
        this.contextHolder = contextHolder;
        this.clock = clock;
    }
}
