package com.obmelia.ai.wallpapers;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.auth.FirebaseAuth;

/**
 * A sign-in provider's view model: holds the flow's settings and publishes each step's result.
 */
public abstract class AuthHandlerViewModel extends AuthViewModelBase {
    /** The flow's settings. */
    public Object args;

    public AuthHandlerViewModel(Application application) {
        super(application);
    }

    public abstract void initFirebaseAuth();

    public abstract void onAuthStateChanged(FirebaseAuth firebaseAuth, AppCompatActivity helper, String str);

    public abstract void onActivityResult(int i, int i2, Intent intent);
}
