package com.obmelia.ai.wallpapers;

/**
 * Answer of a data load: the loaded data, or the exception it failed with.
 */
public interface LoadCallback {
    void onResult(Object data);

    void onFailure(Exception exception);
}
