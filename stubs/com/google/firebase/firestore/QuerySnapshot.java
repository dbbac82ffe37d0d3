// Stand-in for Cloud Firestore: a query's result at one moment.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.ViewSnapshot;

/** The query, what it saw, and the store it ran against. */
public class QuerySnapshot {
    final Query query;
    final ViewSnapshot snapshot;
    final FirebaseFirestore firestore;

    public QuerySnapshot(Query query, ViewSnapshot snapshot, FirebaseFirestore firestore) {
        this.query = query;
        this.snapshot = snapshot;
        this.firestore = firestore;
    }
}
