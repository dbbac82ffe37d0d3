// Stand-in for Cloud Firestore: a document's contents at one moment.
package com.google.firebase.firestore;

import java.util.Map;

/** A document's id and fields; the fields are null when the document does not exist. */
public class DocumentSnapshot {
    final String id;
    final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }
}
