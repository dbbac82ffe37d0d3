package com.obmelia.ai.wallpapers;

/**
 * Shared values of the disk cache.
 */
public final class CacheUtils {
    public static final DefaultValue DEFAULT = new DefaultValue();
}
