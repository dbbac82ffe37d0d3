/*
 * Holds no state; the public constructor accepts a marker and calls the private one.
 */
package com.obmelia.ai.wallpapers;

public final class Utils2 {

    public Utils2(ConstructorMarker marker) {
        this();
    }

    private Utils2() {
    }
}
