package com.obmelia.ai.wallpapers;

/**
 * Turns the bytes a model holds into the data a loader hands on.
 */
public interface ByteConverter {
}
