package com.obmelia.ai.wallpapers;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;

/**
 * After an e-mail-link sign-in, links the account's own credential to the user; a failed sign-in
 * is passed on.
 */
public final class LinkContinuation implements Continuation<AuthResult, Task<AuthResult>> {
    private final AuthCredential credential;

    public LinkContinuation(FirebaseSignInViewModel viewModel, AuthProvider provider, AuthCredential credential, UserAccount account, int kind) {
        this.credential = credential;
    }

    @Override
    public Task<AuthResult> then(Task<AuthResult> task) {
        return task.isSuccessful() ? task.getResult().getUser().linkWithCredential(credential) : task;
    }
}
