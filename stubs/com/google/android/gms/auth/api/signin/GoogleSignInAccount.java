// Stand-in for Google Sign-In (play-services-auth): the signed-in Google account, as the app reads it.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/** A signed-in Google account. */
public class GoogleSignInAccount {
    /** The ID token (see zbm.b for its content). */
    public final String c;
    /** The photo URL, or null. */
    public final Uri p;

    public GoogleSignInAccount(String idToken, Uri photoUrl) {
        c = idToken;
        p = photoUrl;
    }
}
