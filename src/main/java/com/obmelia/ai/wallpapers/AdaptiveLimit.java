package com.obmelia.ai.wallpapers;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

/**
 * A named limit that grows when it is hit; each increase is logged.
 */
public final class AdaptiveLimit {
    public static final Logger logger = Logger.getLogger(AdaptiveLimit.class.getName());
    public final String name;
    public final AtomicLong value;

    public AdaptiveLimit(String name, long initial) {
        this.name = name;
        this.value = new AtomicLong(initial);
    }
}
