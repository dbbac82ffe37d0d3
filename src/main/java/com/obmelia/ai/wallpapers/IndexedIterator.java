/*
 * Walks a TextValidator's entries by position, asking getEntry for each index with the fixed kind,
 * and can remove the entry last returned. The size is captured at construction and changed only by
 * remove, so entries added or removed by other means go unnoticed.
 */
package com.obmelia.ai.wallpapers;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator {
    public final TextValidator collection;
    public boolean canRemove;
    public final int kind;
    public int expectedSize;
    public int nextIndex;

    public IndexedIterator(TextValidator map, int kind) {
        this.collection = map;
        this.canRemove = false;
        this.kind = kind;
        this.expectedSize = map.getSize();
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex < this.expectedSize;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            TextValidator map = this.collection;
            int idx = this.nextIndex;
            int kind = this.kind;
            Object result = map.getEntry(idx, kind);
            int idx2 = this.nextIndex + 1;
            this.nextIndex = idx2;
            this.canRemove = true;
            return result;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        // Allowed once per next(); stepping the index back makes the entry that shifts into the
        // freed slot come next. For example, with size 3 after one next(), the index goes from 1
        // to 0, the size becomes 2, and removeAt(0) runs.
        if (this.canRemove) {
            int idx = this.nextIndex - 1;
            this.nextIndex = idx;
            this.expectedSize--;
            this.canRemove = false;
            TextValidator map = this.collection;
            map.removeAt(idx);
            return;
        }
        throw new IllegalStateException();
    }
}
