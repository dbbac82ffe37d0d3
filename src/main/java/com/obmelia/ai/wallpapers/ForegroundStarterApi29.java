package com.obmelia.ai.wallpapers;

import android.app.Notification;
import android.app.Service;

/**
 * Starts a service in the foreground with a service type (API 29 and higher).
 */
public class ForegroundStarterApi29 {
    public static void startForeground(Service service, int id, Notification notification, int serviceType) {
        service.startForeground(id, notification, serviceType);
    }
}
