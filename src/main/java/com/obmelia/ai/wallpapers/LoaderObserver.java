package com.obmelia.ai.wallpapers;

import androidx.lifecycle.Observer;

/**
 * Hands a loader's data to its callbacks and remembers that it did.
 */
public class LoaderObserver implements Observer {
    public final ContentLoader loader;
    public final Object callbacks;
    public boolean delivered;

    public LoaderObserver(ContentLoader loader, LoadCallbacks callbacks) {
        this.loader = loader;
        this.callbacks = callbacks;
    }

    @Override
    public void onChanged(Object data) {
        ((LoadCallbacks) callbacks).onLoadFinished(loader, data);
        delivered = true;
    }
}
