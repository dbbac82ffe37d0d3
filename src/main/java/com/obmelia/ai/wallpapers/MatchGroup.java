/*
 * Immutable pair of a matched string and its IndexRange, with equality based on the values of both
 * fields.
 */
package com.obmelia.ai.wallpapers;

/**
 * A matched value together with its range.
 */
public final class MatchGroup {
    public final String value;
    public final IndexRange range;

    public MatchGroup(String value, IndexRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is value's hash times 31 plus range's hash; both fields are dereferenced, so
        // neither may be null when hashing.
        int result = this.value.hashCode() * 31;
        return this.range.hashCode() + result;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal when it is the same reference, or another MatchGroup whose value and range both
        // pass PurchaseSignatureVerifier.areEqual; the class is final, so instanceof admits no
        // subclasses.
        if (this != o) {
            if (o instanceof MatchGroup) {
                MatchGroup other = (MatchGroup)o;
                if (PurchaseSignatureVerifier.areEqual(this.value, other.value) && PurchaseSignatureVerifier.areEqual(this.range, other.range)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
