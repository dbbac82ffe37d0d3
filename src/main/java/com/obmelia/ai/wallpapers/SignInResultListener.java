package com.obmelia.ai.wallpapers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;

/**
 * The end of an e-mail-link sign-in that would merge accounts: a collision, or a finished link of
 * an upgraded user, fails with code 5, a merge conflict over credential; other failures as they are.
 */
public final class SignInResultListener implements OnFailureListener, OnCompleteListener<AuthResult> {
    private final FirebaseSignInViewModel viewModel;
    private final AuthCredential credential;

    public SignInResultListener(FirebaseSignInViewModel viewModel, AuthProvider provider, AuthCredential credential) {
        this.viewModel = viewModel;
        this.credential = credential;
    }

    @Override
    public void onFailure(Exception e) {
        viewModel.setResult(Resource.error(e instanceof FirebaseAuthUserCollisionException ? mergeConflict() : e));
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        viewModel.setResult(Resource.error(task.isSuccessful() ? mergeConflict() : task.getException()));
    }

    private AuthUiException mergeConflict() {
        return new AuthUiException(5, "Credential belongs to another account: " + credential, null);
    }
}
