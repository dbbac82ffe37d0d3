// Stand-in for Cloud Firestore: a query of the store.
package com.google.firebase.firestore;

/** A query, with the store it runs against. */
public class Query {
    public final FirebaseFirestore b;

    public Query(FirebaseFirestore firestore) {
        this.b = firestore;
    }
}
