package com.obmelia.ai.wallpapers;

/**
 * Holds the Android context of a component.
 */
public interface ContextHolder {
}
