/*
 * Turns the outcome of a Firebase e-mail-link sign-in task into a Resource on the view model.
 * Success carries an IdpResponse built under the emailLink provider from the user's e-mail,
 * display name and photo, and failure carries the exception.
 */
package com.obmelia.ai.wallpapers;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

/**
 * Publishes an e-mail-link sign-in's outcome on its view model: the signed-in user, or the error.
 */
public final class SignInCallback implements OnSuccessListener<AuthResult>, OnFailureListener {
    private final FirebaseSignInViewModel viewModel;

    public SignInCallback(FirebaseSignInViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(AuthResult result) {
        FirebaseUser user = result.getUser();
        // The third ProviderUser argument is passed as null.
        viewModel.setResult(Resource.success(new IdpResponseBuilder(new ProviderUser("emailLink", user.getEmail(),
                null, user.getDisplayName(), user.getPhotoUrl())).build()));
    }

    @Override
    public void onFailure(Exception e) {
        // The exception is published as is, whatever its type.
        viewModel.setResult(Resource.error(e));
    }
}
