/*
 * Wraps a HashMap keyed by boxed longs; get returns the given fallback when a key is absent or
 * maps to null.
 */
package com.obmelia.ai.wallpapers;

import java.util.HashMap;

/**
 * Values kept under long keys.
 */
public final class LongSparseCache {
    private final HashMap<Long, Object> values = new HashMap<>();

    public Object get(Object fallback, long key) {
        Object value = values.get(key);
        return value == null ? fallback : value;
    }

    public void put(Object value, long key) {
        values.put(key, value);
    }

    public void clear() {
        values.clear();
    }
}
