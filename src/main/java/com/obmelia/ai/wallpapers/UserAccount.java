package com.obmelia.ai.wallpapers;

import android.content.Intent;

import com.google.firebase.auth.AuthCredential;

/**
 * Result intents of the sign-in screens.
 */
public final class UserAccount {
    /** A provider's answer: the e-mail and the credential it signed in with. */
    public String email;
    public AuthCredential credential;

    public String getEmail() {
        return email;
    }

    /**
     * The result intent of a sign-in that failed with e.
     */
    public static Intent errorIntent(Exception e) {
        return new Intent().putExtra("extra_idp_response", new IdpResult(null, e));
    }
}
