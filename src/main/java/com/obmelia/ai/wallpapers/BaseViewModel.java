package com.obmelia.ai.wallpapers;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

/**
 * Base class for view models that publish events to their observers.
 */
public abstract class BaseViewModel extends AndroidViewModel {

    /**
     * A single event stream per view model, shared by all observers of publish.
     */
    public final EventLiveData events = new EventLiveData();

    public BaseViewModel(Application application) {
        super(application);
    }

    /**
     * Publishes an event to all observers associated to the viewModel.
     *
     * @param event the event to publish.
     */
    public final void publish(Object event) {
        events.dispatch(event);
    }
}
