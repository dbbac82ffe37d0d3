package com.obmelia.ai.wallpapers;

/**
 * The value a client falls back on when nothing else is set.
 */
public enum FallbackValue {
    DEFAULT
}
