// Stand-in for Google Sign-In (play-services-auth): the outcome of a sign-in.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

/** The outcome of a sign-in: its status and, on success, the account. */
public class GoogleSignInResult {
    public final Status a;
    public final GoogleSignInAccount b;

    public GoogleSignInResult(Status status, GoogleSignInAccount account) {
        a = status;
        b = account;
    }
}
