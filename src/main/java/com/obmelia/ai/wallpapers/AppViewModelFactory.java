package com.obmelia.ai.wallpapers;

import android.app.Application;

public final class AppViewModelFactory extends ApplicationModel {

    /**
     * Hands the application straight to ApplicationModel and adds no behaviour of its own.
     */
    public AppViewModelFactory(Application application) {
        super(application);
    }
}
