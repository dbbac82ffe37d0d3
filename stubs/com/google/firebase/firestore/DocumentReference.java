// Stand-in for Cloud Firestore: a document, under the names the app calls.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.firestore.core.EventManager;

import java.util.concurrent.Executor;

/** One document of the store. */
public class DocumentReference {
    /** The document's id and store, under the names internal callers use. */
    public final String a;
    public final FirebaseFirestore b;

    DocumentReference(FirebaseFirestore firestore, String id) {
        this.a = id;
        this.b = firestore;
    }

    /**
     * Listens to the document. The listener gets a snapshot of it (of a missing document, as the
     * store holds none) after this call has returned: posted to the main thread, then run on the
     * executor, unless the registration was removed first. The options concern a server and a
     * cache, which the stand-in store does not have.
     */
    public ListenerRegistration b(Executor executor, EventManager.ListenOptions options,
                                  EventListener<DocumentSnapshot> listener) {
        boolean[] active = {true};
        new Handler(Looper.getMainLooper()).post(() -> executor.execute(() -> {
            if (active[0]) {
                listener.onEvent(new DocumentSnapshot(), null);
            }
        }));
        return () -> active[0] = false;
    }
}
