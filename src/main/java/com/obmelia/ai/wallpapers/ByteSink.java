package com.obmelia.ai.wallpapers;

/**
 * Marker type that adds no members to ByteOutput.
 */
public interface ByteSink extends ByteOutput
{
}
