/*
 * Asks the activity whether to show a permission rationale and returns its answer unchanged.
 */
package com.obmelia.ai.wallpapers;

import android.app.Activity;

public abstract class PermissionUtil {
    public static boolean shouldShowRationale(Activity activity, String str) {
        return activity.shouldShowRequestPermissionRationale(str);
    }
}
