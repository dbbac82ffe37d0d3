package com.obmelia.ai.wallpapers;

import android.app.Application;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes view models that take the application.
 */
public class ApplicationModel extends ViewModelProvider.AndroidViewModelFactory {
    public ApplicationModel(Application application) {
        super(application);
    }
}
