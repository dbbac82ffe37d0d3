/*
 * A callback that gets a boolean result and is told separately when the work completes.
 */
package com.obmelia.ai.wallpapers;

public interface BooleanCallback {
    void onResult(boolean result);

    void onComplete();
}
