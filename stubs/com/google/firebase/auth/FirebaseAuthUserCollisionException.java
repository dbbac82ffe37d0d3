// Stand-in for Firebase Auth: a sign-in whose credential already belongs to another account.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends Exception {
    /** The credential that could not be used. */
    public final AuthCredential b;

    public FirebaseAuthUserCollisionException(String message, AuthCredential credential) {
        super(message);
        this.b = credential;
    }
}
