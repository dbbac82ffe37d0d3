package com.obmelia.ai.wallpapers;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Sign-in steps shared by the providers' view models.
 */
public final class AuthHelper {
    private static final AuthHelper INSTANCE = new AuthHelper();

    public static AuthHelper getInstance() {
        return INSTANCE;
    }

    /** Whether the flow upgrades the signed-in user by linking instead of signing in anew. */
    public static boolean shouldUseLink(FirebaseAuth auth, SignInState state) {
        return state.anonymousUpgrade && auth.f != null;
    }

    /** Signs in with credential, then links credentialToLink to that user. */
    public Task<AuthResult> linkCredential(AuthCredential credential, AuthCredential credentialToLink, SignInState state) {
        return AuthHolder.forApp(state.appName).auth.k(credential).continueWithTask(new CallbackAdapter(credentialToLink, 0));
    }
}
