package com.obmelia.ai.wallpapers;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * A sequence over an existing iterator (Iterator.asSequence); kind records which call made it.
 */
public final class IteratorSequence implements Sequence {
    public final Iterator iterator;
    public final int kind;

    public IteratorSequence(Iterator iterator, int kind) {
        this.iterator = iterator;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return this.iterator;
    }
}
