/*
 * An interface with one method that takes a Throwable cause and returns a boolean.
 */
package com.obmelia.ai.wallpapers;

public interface CancellableChild {
    boolean tryCancel(Throwable cause);
}
