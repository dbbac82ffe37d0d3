package com.obmelia.ai.wallpapers;

/**
 * A step kept until the animation can run it.
 */
public interface PendingTask {
    void run();
}
