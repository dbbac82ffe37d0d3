// Stand-in for Firebase Auth: a Google credential.
package com.google.firebase.auth;

/** A Google credential: the ID token from the stand-in Google Sign-In. */
public class GoogleAuthCredential {
    final String idToken;

    /** The stand-in signs in from the ID token alone; the access token is not needed. */
    public GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
    }
}
