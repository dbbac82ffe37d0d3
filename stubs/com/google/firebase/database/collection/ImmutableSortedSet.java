// Stand-in for Firebase's collection library: an unchanging ordered set.
package com.google.firebase.database.collection;

import java.util.HashMap;
import java.util.Map;

/** An ordered set, kept as the keys of an unchanging map. */
public class ImmutableSortedSet<T> {
    public final ImmutableSortedMap<T, Void> a;

    public ImmutableSortedSet(Iterable<T> items) {
        Map<T, Void> keys = new HashMap<>();
        for (T item : items) {
            keys.put(item, null);
        }
        this.a = new ImmutableSortedMap<>(keys);
    }
}
