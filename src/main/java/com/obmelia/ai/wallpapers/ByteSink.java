package com.obmelia.ai.wallpapers;

/**
 * Marker type that adds no members to Callback.
 */
public interface ByteSink extends Callback
{
}
