/*
 * Holds no state; the ConstructorMarker constructor only delegates to the private no-argument one.
 */
package com.obmelia.ai.wallpapers;

public final class Utils {

    private Utils() {}

    public Utils(ConstructorMarker constructorMarker) {
        this();
    }
}
