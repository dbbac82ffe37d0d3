/*
 * Declares a single method that removes the given ActivityLifecycleListener handler.
 */
package com.obmelia.ai.wallpapers;

public interface ApplicationServiceImpl {
    void removeActivityLifecycleHandler(ActivityLifecycleListener handler);
}
