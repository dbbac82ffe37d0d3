// Stand-in for Cloud Firestore: a Firestore error (the stand-in store raises none).
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

/** A Firestore error. */
@SuppressWarnings("deprecation")
public class FirebaseFirestoreException extends FirebaseException {
}
