package com.obmelia.ai.wallpapers;

import java.util.HashMap;

/**
 * A map used as a cache; the int is its initial capacity.
 */
public final class KeyedCache extends HashMap {

    public KeyedCache(int initialCapacity) {
        super(initialCapacity);
    }
}
