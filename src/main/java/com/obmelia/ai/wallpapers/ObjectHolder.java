/*
 * Serializable mutable box for one value; toString gives "null" while empty.
 */
package com.obmelia.ai.wallpapers;

import java.io.Serializable;

public final class ObjectHolder implements Serializable {

    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
