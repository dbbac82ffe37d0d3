// Stand-in for Cloud Firestore, under the names the app calls.
package com.google.firebase.firestore;

/**
 * Holds no documents: the app only reads the one collection (the download records, one per user
 * e-mail) and nothing writes to it, so every document reads as missing.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** The collection the app reads. Its name is not in the calling code, so there is just this one. */
    public CollectionReference a() {
        return new CollectionReference(this);
    }
}
