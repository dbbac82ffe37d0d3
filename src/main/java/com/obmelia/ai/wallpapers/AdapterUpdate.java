/*
 * Value object for one change to a list of adapter items: a type code, a start position, an item
 * count and an optional payload. equals compares these field by field, with one exception for
 * moves (type 8): there itemCount is matched against the other update's positionStart, so the two
 * ends of a move are compared. toString gives a short readable form for logs.
 */
package com.obmelia.ai.wallpapers;

public final class AdapterUpdate {
    /**
     * Type code, as decoded in toString: 1 add, 2 remove, 4 update, 8 move. Any other value prints
     * as "??".
     */
    public int type;
    public int positionStart;
    public Object payload;
    public int itemCount;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdapterUpdate)) return false;

        AdapterUpdate update = (AdapterUpdate) o;

        if (this.type != update.type) return false;
        // A move between adjacent positions equals its reverse.
        if (this.type == 8 && Math.abs(this.itemCount - this.positionStart) == 1
                && this.itemCount == update.positionStart && this.positionStart == update.itemCount) {
            return true;
        }
        if (this.itemCount != update.itemCount) return false;
        if (this.positionStart != update.positionStart) return false;

        if (payload != null) {
            return payload.equals(update.payload);
        } else {
            return update.payload == null;
        }
    }

    /**
     * Combines type, positionStart and itemCount with the usual 31 multiplier. The payload is not
     * hashed.
     */
    @Override
    public int hashCode() {
        int result = this.type;
        result = 31 * result + this.positionStart;
        result = 31 * result + this.itemCount;
        return result;
    }

    @Override
    public String toString() {
        int type = this.type;
        // Starts with the identity hash, so two equal updates still print different prefixes. An
        // add at 2 of 3 items prints as "…[add,s:2c:3,p:null]".
        return Integer.toHexString(System.identityHashCode(this))
                + "[" + (type != 1 ? type != 2 ? type != 4 ? type != 8 ? "??" : "mv" : "up" : "rm" : "add") + ","
                + "s:" + this.positionStart + "c:" + this.itemCount
                + ",p:" + this.payload + "]";
    }
}
