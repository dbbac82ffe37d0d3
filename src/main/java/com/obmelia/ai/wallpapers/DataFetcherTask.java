package com.obmelia.ai.wallpapers;

/**
 * Fetches a model's data: kind 0 decodes a data URL, kind 1 opens a file, kind 2 opens a content
 * URI; source is what does it.
 */
public final class DataFetcherTask {
    public final int kind;
    public final Object model;
    public final Object source;

    public DataFetcherTask(int kind, Object model, Object source) {
        this.kind = kind;
        this.model = model;
        this.source = source;
    }
}
