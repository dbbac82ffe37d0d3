package com.obmelia.ai.wallpapers;

/**
 * The value a future holds once it was cancelled.
 */
public final class FutureCancellation {
}
