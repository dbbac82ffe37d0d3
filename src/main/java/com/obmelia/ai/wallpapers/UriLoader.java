/*
 * Glide-style loader for Uri models: handles picks URIs by scheme, and buildLoadData pairs an
 * ObjectKey cache key with a fetcher that reads through the opener given at construction.
 */
package com.obmelia.ai.wallpapers;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Loads file, content and android.resource URIs through the opener it was built with.
 */
public final class UriLoader implements DataLoader {
    public final ResponseHandler opener;

    public UriLoader(ResponseHandler opener) {
        this.opener = opener;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        // The model itself is the cache key, so equal URIs share one cache entry.
        return new LoadData(new ObjectKey(model), new DataFetcherTask(2, model, opener));
    }

    @Override
    public boolean handles(Object model) {
        // The cast throws unless model is a Uri, and a URI with no scheme yields null, which
        // matches none of the three and gives false.
        String scheme = ((Uri) model).getScheme();
        return "file".equals(scheme) || "content".equals(scheme) || "android.resource".equals(scheme);
    }
}
