package com.obmelia.ai.wallpapers;

import java.util.HashMap;
import java.util.Map;

/**
 * The load-balancing policies by name.
 */
public final class ConfigRegistry {
    /**
     * The single shared instance that getDefaultRegistry returns.
     */
    private static final ConfigRegistry DEFAULT = new ConfigRegistry();
    private final Map<String, Policy> policies = new HashMap<>();

    public static ConfigRegistry getDefaultRegistry() {
        return DEFAULT;
    }

    /**
     * Synchronized because every caller shares one plain HashMap; an unknown name returns null.
     */
    public synchronized Policy getPolicy(String name) {
        return policies.get(name);
    }
}
