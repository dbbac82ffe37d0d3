package com.obmelia.ai.wallpapers;

import android.util.Log;

public final class LoginConfig {
    /** Logs the text under the tag when that kind of logging is turned on. */
    public static void log(LogBehavior behavior, String tag, String text) {
        if (SdkSettings.isLoggingBehaviorEnabled(behavior)) {
            Log.d(tag, text);
        }
    }
}
