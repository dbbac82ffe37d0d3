/*
 * Declares a class without fields whose public constructor requires a ConstructorMarker.
 */
package com.obmelia.ai.wallpapers;

public final class StaticUtils {
    public StaticUtils(ConstructorMarker marker) {
        this();
    }

    private StaticUtils() {
    }
}
