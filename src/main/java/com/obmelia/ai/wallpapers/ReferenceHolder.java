/*
 * Contract for a holder that exposes its held object, that object's type, a size, and a way to
 * clear it.
 */
package com.obmelia.ai.wallpapers;

public interface ReferenceHolder {
    Class getType();

    int getSize();

    Object get();

    void clear();
}
