/*
 * Adapts Firestore view snapshots for a listener; target must be a DocumentReference when kind is
 * 0 and a Query otherwise, or the casts in onEvent fail. Errors are passed on with a null value
 * before any check, and a call with neither value nor error fails an assertion.
 */
package com.obmelia.ai.wallpapers;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.core.ViewSnapshot;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.util.Assert;

/**
 * An event listener that turns view snapshots into document snapshots (kind 0) or query
 * snapshots (any other kind) and passes them on to the wrapped listener.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SnapshotListenerAdapter implements EventListener {
  public final int kind;
  public final EventListener listener;
  public final Object target;

  public SnapshotListenerAdapter(Object o, EventListener listener, int kind) {
    this.kind = kind;
    this.target = o;
    this.listener = listener;
  }

  @Override
  public final void onEvent(Object value, FirebaseFirestoreException error) {
    switch(kind) {
      case 0:
        DocumentReference docRef = (DocumentReference) target;
        ViewSnapshot snapshot = (ViewSnapshot) value;
        // An error is forwarded even if a value came with it.
        if (error != null) {
          listener.onEvent(null, error);
          return;
        }
        Assert.b(snapshot != null, "Got event without value or error set");
        // A document query may match at most one document.
        Assert.b(snapshot.b.a.size() <= 1,
                "Too many documents returned on a document query");
        Document doc = (Document) snapshot.b.a.b(docRef.a);
        DocumentSnapshot docSnap = null;
        // A missing document still yields a snapshot, keyed by the reference and holding no
        // document, so the listener hears about absence too.
        if (doc != null) {
          docSnap = new DocumentSnapshot(
                  docRef.b,
                  doc.getKey(),
                  doc,
                  snapshot.e,
                  snapshot.f.a.a(doc.getKey()));
        } else {
          docSnap = new DocumentSnapshot(
                  docRef.b,
                  docRef.a,
                  null,
                  snapshot.e,
                  false);
        }
        listener.onEvent(docSnap, null);
      // Without this break, kind 0 would fall through and cast the reference to Query.
      break;
      default:
      Query q = (Query) target;
        snapshot = (ViewSnapshot) value;
        if (error != null) {
          listener.onEvent(null, error);
          return;
        }
        Assert.b(snapshot != null, "Got event without value or error set");
        // The snapshot is wrapped with its query and passed on with a null error.
        listener.onEvent(new QuerySnapshot(q, snapshot, q.b), null);
      break;
    }
  }
}
