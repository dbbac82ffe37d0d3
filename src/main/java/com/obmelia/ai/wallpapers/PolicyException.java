/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package com.obmelia.ai.wallpapers;

public final class PolicyException extends Exception {
    public PolicyException(String message) {
        super(message);
    }
}
