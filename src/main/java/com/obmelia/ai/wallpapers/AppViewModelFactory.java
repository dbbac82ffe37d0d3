package com.obmelia.ai.wallpapers;

import android.app.Application;
import androidx.lifecycle.ViewModelProvider;

public final class AppViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {

    /**
     * Hands the application straight to ViewModelProvider.AndroidViewModelFactory and adds no
     * behaviour of its own.
     */
    public AppViewModelFactory(Application application) {
        super(application);
    }
}
