// Stand-in for Firebase's collection library: an unchanging map ordered by key.
package com.google.firebase.database.collection;

import java.util.Map;
import java.util.TreeMap;

/** A copy of the given entries, ordered by key, that is not changed afterwards. */
public class ImmutableSortedMap<K, V> {
    private final TreeMap<K, V> entries;

    public ImmutableSortedMap(Map<K, V> entries) {
        this.entries = new TreeMap<>(entries);
    }

    public int size() {
        return entries.size();
    }

    /** Whether the key is held. */
    public boolean a(K key) {
        return entries.containsKey(key);
    }

    /** The value under the key, or null. */
    public V b(K key) {
        return entries.get(key);
    }
}
