package com.obmelia.ai.wallpapers;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;

/**
 * A sign-in step's view model: the flow's settings, its FirebaseAuth and the step's published result.
 */
public abstract class AuthViewModelBase extends AndroidViewModel {
    public Object arguments;
    public FirebaseAuth auth;
    private final MutableLiveData<Resource> result = new MutableLiveData<>();

    public AuthViewModelBase(Application application) {
        super(application);
    }

    public void setResult(Resource resource) {
        result.setValue(resource);
    }
}
