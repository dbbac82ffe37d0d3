// Stand-in for Cloud Firestore: a snapshot listener.
package com.google.firebase.firestore;

/** Gets a value or an error. */
public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
