package com.obmelia.ai.wallpapers;

/**
 * Makes values of the value type a TypeBinding registers it for.
 */
public interface TypeFactory {
}
