/*
 * Iterates an int progression from first to last by step, inclusive. Emptiness is decided once in
 * the constructor; nextInt then advances until it returns last exactly, so last must be reachable
 * from first in whole steps or hasNext never turns false.
 */
package com.obmelia.ai.wallpapers;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

public final class IntRangeIterator implements Iterator, RandomAccess {
    public final int last;
    public boolean hasNextElement;
    public final int step;
    public int nextElement;

    public IntRangeIterator(int i, int i2, int i3) {
        this.step = i3;
        this.last = i2;
        boolean z = false;
        // A positive step needs first <= last, any other step first >= last; (1, 5, 2) yields 1,
        // 3, 5.
        if (i3 > 0 ? i <= i2 : i >= i2) {
            z = true;
        }
        this.hasNextElement = z;
        // An empty range parks nextElement on last, so calling nextInt throws
        // NoSuchElementException.
        this.nextElement = !z ? i2 : i;
    }

    public final Object nextObject() {
        return nextInt();
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextElement;
    }

    @Override
    public final Object next() {
        return nextObject();
    }

    public final int nextInt() {
        int i = this.nextElement;
        if (i != this.last) {
            this.nextElement = this.step + i;
        } else if (this.hasNextElement) {
            this.hasNextElement = false;
        } else {
            throw new NoSuchElementException();
        }
        return i;
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Always throws UnsupportedOperationException through throwReadOnly.
     */
    @Override
    public final void remove() {
        throwReadOnly();
        throw null;
    }
}
