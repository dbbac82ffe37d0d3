package com.obmelia.ai.wallpapers;

/**
 * The options of one call.
 */
public final class CallSettings {
}
