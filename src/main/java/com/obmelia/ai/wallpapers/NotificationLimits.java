/*
 * Exposes a fixed limit of 49 notifications through one shared instance; the value is set once in
 * the static initializer.
 */
package com.obmelia.ai.wallpapers;

public final class NotificationLimits {
    public static final NotificationLimits INSTANCE = new NotificationLimits();
    private static final int maxNumberOfNotifications;

    private NotificationLimits() {
    }

    public final int getMaxNumberOfNotifications() {
        return maxNumberOfNotifications;
    }

    static {
        maxNumberOfNotifications = 49;
    }
}
