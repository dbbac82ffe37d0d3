// Stand-in for Cloud Firestore: a document, under the names the app calls.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.firestore.core.EventManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** One document of the in-memory store. */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String id;
    /** The document's id and store, under the names internal callers use. */
    public final String a;
    public final FirebaseFirestore b;

    DocumentReference(FirebaseFirestore firestore, String id) {
        this.firestore = firestore;
        this.id = id;
        this.a = id;
        this.b = firestore;
    }

    /**
     * Listens to the document. The listener gets a snapshot of it (of a missing document when it
     * was never written) after this call has returned: posted to the main thread, then run on the
     * executor, unless the registration was removed first. The options concern a server and a
     * cache, which the in-memory store does not have.
     */
    public ListenerRegistration b(Executor executor, EventManager.ListenOptions options,
                                  EventListener<DocumentSnapshot> listener) {
        boolean[] active = {true};
        new Handler(Looper.getMainLooper()).post(() -> executor.execute(() -> {
            if (active[0]) {
                Map<String, Object> data = firestore.documents.get(id);
                listener.onEvent(new DocumentSnapshot(id, data == null ? null : new HashMap<>(data)), null);
            }
        }));
        return () -> active[0] = false;
    }
}
