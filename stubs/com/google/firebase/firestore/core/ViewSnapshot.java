// Stand-in for Cloud Firestore: what a listen sees at one moment.
package com.google.firebase.firestore.core;

import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.model.DocumentSet;

/** The matched documents, whether they came from the cache, and the ids with unsent writes. */
public class ViewSnapshot {
    public final DocumentSet b;
    public final boolean e;
    public final ImmutableSortedSet<String> f;

    public ViewSnapshot(DocumentSet documents, boolean isFromCache, ImmutableSortedSet<String> mutatedKeys) {
        this.b = documents;
        this.e = isFromCache;
        this.f = mutatedKeys;
    }
}
