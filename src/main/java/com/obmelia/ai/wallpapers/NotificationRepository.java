/*
 * A suspending lookup of one group's notifications, in Kotlin continuation style.
 */
package com.obmelia.ai.wallpapers;

import kotlin.coroutines.Continuation;

public interface NotificationRepository {
    Object listNotificationsForGroup(String group, Continuation continuation);
}
