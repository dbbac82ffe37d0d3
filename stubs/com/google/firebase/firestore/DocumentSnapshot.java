// Stand-in for Cloud Firestore: a document's contents at one moment.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.Document;

/** A document at one moment; the stand-in store holds no contents, so none are kept here. */
public class DocumentSnapshot {
    DocumentSnapshot() {
    }

    /** A snapshot of the document, or of a missing one when it is null; the store keeps no cache or unsent writes. */
    public DocumentSnapshot(FirebaseFirestore firestore, String key, Document document, boolean isFromCache,
                            boolean hasPendingWrites) {
    }
}
