// Stand-in for Cloud Firestore: a document's contents at one moment.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.Document;

import java.util.Map;

/** A document's id and fields; the fields are null when the document does not exist. */
public class DocumentSnapshot {
    final String id;
    final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    /** A snapshot of the document, or of a missing one when it is null; the store keeps no cache or unsent writes. */
    public DocumentSnapshot(FirebaseFirestore firestore, String key, Document document, boolean isFromCache,
                            boolean hasPendingWrites) {
        this(key, document == null ? null : document.getData());
    }
}
