package com.obmelia.ai.wallpapers;

import com.bumptech.glide.load.Options;

/**
 * Loads the data of one kind of model: handles tells whether it takes a model, buildLoadData gives
 * the model's cache key and fetcher.
 */
public interface DataLoader {
    LoadData buildLoadData(Object model, int width, int height, Options options);

    boolean handles(Object model);
}
