/*
 * Outside callers must pass a ConstructorMarker, which is ignored, and instances hold no state.
 */
package com.obmelia.ai.wallpapers;

public final class UtilityHolder {

    public UtilityHolder(ConstructorMarker marker) {
        this();
    }

    private UtilityHolder() {
    }
}
