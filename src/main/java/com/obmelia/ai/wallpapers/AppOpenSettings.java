/*
 * Reads two notification-open flags from the application's manifest meta-data and fetches that
 * bundle again on every call.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Whether opening a notification opens the app or its launch URL, read from the manifest's meta-data.
 */
public final class AppOpenSettings {
    public static final AppOpenSettings INSTANCE = new AppOpenSettings();

    private static Bundle metaData(Context context) {
        try {
            Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // An app with no meta-data, or a failed lookup, gives an empty bundle, so both getters
            // fall back to their defaults.
            return data != null ? data : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    public final boolean getShouldOpenActivity(Context context) {
        // Only the exact text DISABLE turns opening off; a missing key reads as null and so gives
        // true.
        return !"DISABLE".equals(metaData(context).getString("com.onesignal.NotificationOpened.DEFAULT"));
    }

    public final boolean getSuppressLaunchURL(Context context) {
        // A missing key reads as false.
        return metaData(context).getBoolean("com.onesignal.suppressLaunchURLs");
    }
}
