// Stand-in for Cloud Firestore: listen options, under the names the app calls.
package com.google.firebase.firestore.core;

/** Holds the listen options. */
public final class EventManager {

    /** Whether to report metadata changes of documents (a) and queries (b), and wait for a sync (c). */
    public static final class ListenOptions {
        public boolean a;
        public boolean b;
        public boolean c;
    }
}
