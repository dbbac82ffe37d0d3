// Stand-in for Cloud Firestore: its executors, under the names the app calls.
package com.google.firebase.firestore.util;

import java.util.concurrent.Executor;

/** Firestore's executors. */
public final class Executors {
    /** Runs each task at once, on the calling thread. */
    public static final Executor b = Runnable::run;
}
