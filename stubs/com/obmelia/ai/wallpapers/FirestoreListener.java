// Stand-in for Cloud Firestore's one-time document read (the listener behind DocumentReference.get()), which the
// app inlined into WallpaperDetails.listenDocument.
package com.obmelia.ai.wallpapers;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

/**
 * Takes the first snapshot (or error) into the first source and stops listening. The registration
 * is in the second source by then: the stand-in store delivers only after the listen call returned.
 */
public final class FirestoreListener implements EventListener<DocumentSnapshot> {
    private final TaskCompletionSource<DocumentSnapshot> snapshot;
    private final TaskCompletionSource<ListenerRegistration> registration;

    public FirestoreListener(TaskCompletionSource<DocumentSnapshot> snapshot,
                             TaskCompletionSource<ListenerRegistration> registration) {
        this.snapshot = snapshot;
        this.registration = registration;
    }

    @Override
    public void onEvent(DocumentSnapshot value, FirebaseFirestoreException error) {
        if (error != null) {
            snapshot.setException(error);
            return;
        }
        registration.getTask().getResult().remove();
        snapshot.setResult(value);
    }
}
