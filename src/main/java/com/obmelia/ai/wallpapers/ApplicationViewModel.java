package com.obmelia.ai.wallpapers;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

public abstract class ApplicationViewModel extends AndroidViewModel {
    public ApplicationViewModel(Application application) {
        super(application);
    }
}
