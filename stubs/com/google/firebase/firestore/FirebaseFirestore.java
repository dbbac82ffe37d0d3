// Stand-in for Cloud Firestore: documents kept in memory, under the names the app calls.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the documents of the one collection the app reads (the download records, one per user
 * e-mail) in memory, for the life of the process.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** The documents' fields, by document id. */
    final Map<String, Map<String, Object>> documents = new HashMap<>();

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
