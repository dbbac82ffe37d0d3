/*
 * Writes an error message and its throwable to Android's log under the tag AppLogger.
 */
package com.obmelia.ai.wallpapers;

import android.util.Log;

public final class AppLogger {
    public static void error(String message, Throwable cause) {
        Log.e("AppLogger", message, cause);
    }
}
