// Stand-in for Cloud Firestore: the documents a query matched.
package com.google.firebase.firestore.model;

import com.google.firebase.database.collection.ImmutableSortedMap;

/** The documents, by id. */
public class DocumentSet {
    public ImmutableSortedMap<String, Document> a;
}
