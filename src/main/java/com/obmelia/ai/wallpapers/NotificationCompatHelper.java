package com.obmelia.ai.wallpapers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * The channel of the download notifications and a builder posting to it (API 26 and later).
 */
public final class NotificationCompatHelper {
    public static final String CHANNEL_ID = "downloads";

    public static NotificationChannel createChannel() {
        return new NotificationChannel(CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static Notification.Builder createBuilder(Context context) {
        return new Notification.Builder(context, CHANNEL_ID);
    }

    private NotificationCompatHelper() {
    }
}
