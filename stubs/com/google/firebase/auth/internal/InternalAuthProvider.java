// Stand-in for Firebase Auth: what other Firebase products see of the signed-in user.
package com.google.firebase.auth.internal;

public interface InternalAuthProvider {
    /** Registers a listener told each time the user's ID token changes. */
    void b(Object idTokenListener);
}
