/*
 * A PermissionChangeHandler that is also told when notification permission turns on or off.
 */
package com.obmelia.ai.wallpapers;

public interface PermissionChangeDispatcher extends PermissionChangeHandler {
    void onNotificationPermissionChanged(boolean enabled);
}
