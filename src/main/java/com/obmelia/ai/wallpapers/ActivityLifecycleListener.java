/*
 * Callbacks that get the activity that stopped or became available.
 */
package com.obmelia.ai.wallpapers;

import android.app.Activity;

public interface ActivityLifecycleListener {
    void onActivityStopped(Activity activity);

    void onActivityAvailable(Activity activity);
}
