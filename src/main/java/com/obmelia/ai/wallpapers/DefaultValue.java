package com.obmelia.ai.wallpapers;

/**
 * The cache's shared marker value.
 */
public final class DefaultValue {
}
