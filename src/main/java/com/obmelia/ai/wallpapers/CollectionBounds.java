/*
 * Gives the last valid index of a collection.
 */
package com.obmelia.ai.wallpapers;

import java.util.Collection;

/**
 * Index bounds of collections.
 */
public final class CollectionBounds {
    public static int lastIndex(Collection collection) {
        // Size minus one, so an empty collection gives -1 and a three-element one gives 2.
        return collection.size() - 1;
    }
}
