package com.obmelia.ai.wallpapers;

/**
 * Converts a value of one class to another; a ConverterEntry holds one.
 */
public interface ValueConverter {
}
