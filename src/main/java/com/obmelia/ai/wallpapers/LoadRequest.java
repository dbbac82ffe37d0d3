package com.obmelia.ai.wallpapers;

/**
 * A request loaded in the background; load gives its result.
 */
public interface LoadRequest {
    Object load() throws Exception;
}
