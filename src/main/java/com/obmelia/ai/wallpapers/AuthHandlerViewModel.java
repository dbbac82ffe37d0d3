package com.obmelia.ai.wallpapers;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;

/**
 * A sign-in provider's view model: holds the flow's settings and publishes each step's result.
 */
public abstract class AuthHandlerViewModel extends ApplicationViewModel {
    /** The flow's settings. */
    public Object args;
    private final MutableLiveData<Resource> result = new MutableLiveData<>();

    public AuthHandlerViewModel(Application application) {
        super(application);
    }

    public void setResult(Resource resource) {
        result.setValue(resource);
    }

    public abstract void initFirebaseAuth();

    public abstract void onAuthStateChanged(FirebaseAuth firebaseAuth, SignInHelper helper, String str);

    public abstract void onActivityResult(int i, int i2, Intent intent);
}
