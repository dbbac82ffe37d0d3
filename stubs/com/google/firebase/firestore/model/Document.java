// Stand-in for Cloud Firestore: a stored document.
package com.google.firebase.firestore.model;

import java.util.Map;

/** A document's id and fields. */
public class Document {
    private final String key;
    private final Map<String, Object> data;

    public Document(String key, Map<String, Object> data) {
        this.key = key;
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
