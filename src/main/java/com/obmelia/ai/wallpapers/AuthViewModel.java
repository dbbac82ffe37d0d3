/*
 * Drives a sign-in through a FirebaseAuth instance looked up by app name. initFirebaseAuth must
 * run first so that auth is set; onAuthStateChanged then publishes a loading result and hands the
 * outcome to SignInListener.
 */
package com.obmelia.ai.wallpapers;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.auth.FirebaseAuth;

public final class AuthViewModel extends AuthHandlerViewModel {
    public FirebaseAuth auth;

    public AuthViewModel(Application application) {
        super(application);
    }

    @Override
    public final void initFirebaseAuth() {
        // The cast requires the inherited args to be a SignInState, and its appName selects the
        // holder.
        this.auth = AuthHolder.forApp(((SignInState) args).appName).auth;
    }

    @Override
    public final void onAuthStateChanged(FirebaseAuth firebaseAuth, AppCompatActivity helper, String str) {
        setResult(Resource.loading());
        // All three parameters are ignored, and separate SignInListener instances receive success
        // and failure.
        this.auth.j().addOnSuccessListener(new SignInListener(this)).addOnFailureListener(new SignInListener(this));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
    }
}
