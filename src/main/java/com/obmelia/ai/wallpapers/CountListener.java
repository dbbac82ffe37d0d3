/*
 * Callback with a no-argument update and a count update.
 */
package com.obmelia.ai.wallpapers;

public interface CountListener {
    void update();

    void updateCount(int count);
}
