/*
 * Holds three untyped final values, set once in the constructor; any of them may be null.
 */
package com.obmelia.ai.wallpapers;

public final class ArgumentTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ArgumentTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
