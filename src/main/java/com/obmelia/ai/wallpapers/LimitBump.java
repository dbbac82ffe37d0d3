package com.obmelia.ai.wallpapers;

/**
 * A request to double a limit from the value it had when the request was made.
 */
public final class LimitBump {
    public final AdaptiveLimit limit;
    public final long current;

    public LimitBump(AdaptiveLimit limit, long current) {
        this.limit = limit;
        this.current = current;
    }
}
