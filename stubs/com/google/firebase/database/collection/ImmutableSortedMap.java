// Stand-in for Firebase's collection library: an unchanging map ordered by key.
package com.google.firebase.database.collection;

/** Entries ordered by key, not changed once made. */
public abstract class ImmutableSortedMap<K, V> {
    public abstract int size();

    /** Whether the key is held. */
    public abstract boolean a(K key);

    /** The value under the key, or null. */
    public abstract V b(K key);
}
