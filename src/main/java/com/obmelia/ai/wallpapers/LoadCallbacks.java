package com.obmelia.ai.wallpapers;

/**
 * Receives the data a loader finished with.
 */
public interface LoadCallbacks {
    void onLoadFinished(ContentLoader loader, Object data);
}
