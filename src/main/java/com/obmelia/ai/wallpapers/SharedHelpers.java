package com.obmelia.ai.wallpapers;

/**
 * Checks shared by the client factories.
 */
public final class SharedHelpers {
    /** Fails when a slot that must still be empty already holds a value. */
    public static void checkValue(Object value) {
        if (value != null) {
            throw new IllegalStateException("already set: " + value);
        }
    }
}
