package com.obmelia.ai.wallpapers;

/**
 * Gets the result of a task that succeeded.
 */
public interface TaskCallback {
    void onSuccess(Object result);
}
