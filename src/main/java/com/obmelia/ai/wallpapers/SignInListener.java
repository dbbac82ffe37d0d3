/*
 * Turns the outcome of an anonymous Firebase sign-in task into a Resource on the view model.
 * Success ignores the AuthResult and builds a response under the anonymous provider with no
 * e-mail, name or photo.
 */
package com.obmelia.ai.wallpapers;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;

/**
 * Publishes an anonymous sign-in's outcome on its view model: the user's answer, or the error.
 */
public final class SignInListener implements OnSuccessListener<AuthResult>, OnFailureListener {
    private final AuthViewModel viewModel;

    public SignInListener(AuthViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(AuthResult result) {
        viewModel.setResult(Resource.success(
                new IdpResponseBuilder(new ProviderUser("anonymous", null, null, null, null)).build()));
    }

    @Override
    public void onFailure(Exception e) {
        // The exception is published as is, whatever its type.
        viewModel.setResult(Resource.error(e));
    }
}
