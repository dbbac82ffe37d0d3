// Stand-in for Firestore: the credentials of the signed-in user, followed through Firebase Auth once Auth is there.
package com.google.firebase.firestore.auth;

import com.google.firebase.auth.internal.InternalAuthProvider;

public final class FirebaseAuthCredentialsProvider {
    /** Told each time the user's ID token changes. */
    public final Object a;
    /** Firebase Auth, once it is there. */
    public InternalAuthProvider b;
    /** Counts the token changes, so a token fetched before a change is known to be stale. */
    public int c;

    public FirebaseAuthCredentialsProvider(Object idTokenListener) {
        this.a = idTokenListener;
    }

    /** A token change. */
    public synchronized void e() {
        c++;
    }
}
