package com.obmelia.ai.wallpapers;

/**
 * A pool of arrays to reuse: get gives an array of the class with at least size elements, put hands
 * one back.
 */
public interface ArrayBufferPool {
    Object get(Class arrayClass, int size);

    void put(Object array);
}
