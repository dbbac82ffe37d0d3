// Stand-in for Cloud Firestore: the documents a query matched.
package com.google.firebase.firestore.model;

import com.google.firebase.database.collection.ImmutableSortedMap;

import java.util.HashMap;
import java.util.Map;

/** The documents, by id. */
public class DocumentSet {
    public final ImmutableSortedMap<String, Document> a;

    public DocumentSet(Iterable<Document> documents) {
        Map<String, Document> byKey = new HashMap<>();
        for (Document document : documents) {
            byKey.put(document.getKey(), document);
        }
        this.a = new ImmutableSortedMap<>(byKey);
    }
}
