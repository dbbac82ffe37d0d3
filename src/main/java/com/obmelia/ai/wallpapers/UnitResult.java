package com.obmelia.ai.wallpapers;

/**
 * The result of a function that returns nothing.
 */
public enum UnitResult {
    INSTANCE
}
