// Stand-in for Firebase's collection library: an unchanging ordered set.
package com.google.firebase.database.collection;

/** An ordered set, kept as the keys of an unchanging map. */
public class ImmutableSortedSet<T> {
    public ImmutableSortedMap<T, Void> a;
}
