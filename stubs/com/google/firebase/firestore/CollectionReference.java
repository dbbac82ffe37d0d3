// Stand-in for Cloud Firestore: a collection, under the names the app calls.
package com.google.firebase.firestore;

/** The collection of the store. */
public class CollectionReference {
    private final FirebaseFirestore firestore;

    CollectionReference(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    /** The document with this id. */
    public DocumentReference b(String id) {
        return new DocumentReference(firestore, id);
    }
}
