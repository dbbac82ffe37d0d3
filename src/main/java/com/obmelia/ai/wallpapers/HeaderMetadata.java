package com.obmelia.ai.wallpapers;

/**
 * The headers sent when a stream starts.
 */
public final class HeaderMetadata {
}
