package com.obmelia.ai.wallpapers;

/**
 * Markers answered by list steps.
 */
public final class ResolveSymbols {
    public static final Object FAILED = new Object();
}
