/*
 * Immutable inclusive index pair with value equality, hashing and "first..last" text.
 */
package com.obmelia.ai.wallpapers;

/**
 * The indices from first to last, both included.
 */
public final class IndexRange {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IndexRange && ((IndexRange) o).first == first && ((IndexRange) o).last == last;
    }

    @Override
    public int hashCode() {
        // Order matters: 1..2 hashes to 33 and 2..1 to 63.
        return first * 31 + last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
