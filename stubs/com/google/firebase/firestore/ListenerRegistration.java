// Stand-in for Cloud Firestore: a listener's registration.
package com.google.firebase.firestore;

/** Removing it stops the listener. */
public interface ListenerRegistration {
    void remove();
}
