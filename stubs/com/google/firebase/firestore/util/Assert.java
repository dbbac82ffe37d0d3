// Stand-in for Cloud Firestore: internal assertions.
package com.google.firebase.firestore.util;

/** Fails hard when an internal condition does not hold. */
public class Assert {
    public static void b(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
        }
    }
}
