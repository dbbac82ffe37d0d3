package com.obmelia.ai.wallpapers;

/**
 * Loads images over the app's request queue, keeping recent ones in the cache holder.
 */
public final class ImageFetcher {
    public final ApiRequestQueue queue;
    public final DynamicHolder cache;

    public ImageFetcher(ApiRequestQueue queue, DynamicHolder cache) {
        this.queue = queue;
        this.cache = cache;
    }
}
