package com.obmelia.ai.wallpapers;

/**
 * A model's cache key and the fetcher that loads its data.
 */
public final class LoadData {
    public final Object key;
    public final Object fetcher;

    public LoadData(Object key, Object fetcher) {
        this.key = key;
        this.fetcher = fetcher;
    }
}
