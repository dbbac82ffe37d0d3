// Stand-in for Cloud Firestore: a stored document.
package com.google.firebase.firestore.model;

/** A document's id. */
public class Document {
    private final String key;

    public Document(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
