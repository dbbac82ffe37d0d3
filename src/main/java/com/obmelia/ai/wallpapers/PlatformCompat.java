/*
 * Static one-call wrappers around Android framework APIs, so callers reach them through a single
 * class.
 */
package com.obmelia.ai.wallpapers;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class PlatformCompat {
    public static int mapIconPadding(PropertyMapper propertyMapper) {
        // Maps the "iconPadding" property to its attribute id for the view inspector.
        return propertyMapper.mapInt("iconPadding", R.attr.iconPadding);
    }

    public static RenderNode createBlurViewNode() {
        // The node name "BlurViewNode" is only a debug label.
        return new RenderNode("BlurViewNode");
    }

    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Makes the Google Play services package the app's notification delegate;
        // clearGmsNotificationDelegate undoes it by passing null.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void saveCoordinatorLayoutAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        // Records attribute sources for inspection, using coordinatorLayoutStyle as the default
        // style attribute and no default style resource.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    /**
     * Parameter order differs from Context.bindService: flags come first, and the connection comes
     * after the executor on which its callbacks run.
     */
    public static boolean bindServiceCompat(int flags, Context context, Intent intent, ServiceConnection serviceConnection, Executor executor) {
        return context.bindService(intent, flags, executor, serviceConnection);
    }

    public static void clearGmsNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
