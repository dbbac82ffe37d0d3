package com.obmelia.ai.wallpapers;

import androidx.lifecycle.MutableLiveData;

/**
 * Hands each published event to its observers.
 */
public final class EventLiveData extends MutableLiveData<Object> {
    public final void dispatch(Object event) {
        setValue(event);
    }
}
