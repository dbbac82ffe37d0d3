package com.obmelia.ai.wallpapers;

/**
 * Options a decode is asked with.
 */
public interface DecodeOptions {
}
