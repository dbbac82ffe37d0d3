package com.obmelia.ai.wallpapers;

/**
 * Told when a loader has data.
 */
public interface LoadCompleteListener {
    void onLoadComplete(ContentLoader loader, Object data);
}
