package com.obmelia.ai.wallpapers;

import androidx.lifecycle.MutableLiveData;

/**
 * A loader's registration: it hears the loader complete and hands the data to its observer.
 */
public class ListenerRegistration extends MutableLiveData implements LoadCompleteListener {
    public final ContentLoader loader;
    public LoaderObserver observer;

    public ListenerRegistration(ContentLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onLoadComplete(ContentLoader loader, Object data) {
        setValue(data);
    }
}
