// Stand-in for Firebase Auth: the result of a sign-in.
package com.google.firebase.auth;

/** The result of a sign-in. */
public interface AuthResult {
    FirebaseUser getUser();
}
