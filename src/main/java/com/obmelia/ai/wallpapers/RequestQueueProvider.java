package com.obmelia.ai.wallpapers;

import android.content.Context;

/**
 * The app's one request queue, made on first use from the application context. Every name below
 * returns it, DynamicHolder's newQueue included.
 */
public final class RequestQueueProvider {
    private static ApiRequestQueue queue;

    public static synchronized ApiRequestQueue getRequestQueue(Context context) {
        if (queue == null) {
            queue = new ApiRequestQueue(context.getApplicationContext());
        }
        return queue;
    }

    public static ApiRequestQueue getInstance(Context context) {
        return getRequestQueue(context);
    }

    public static ApiRequestQueue newQueue(Context context) {
        return getRequestQueue(context);
    }

    private RequestQueueProvider() {
    }
}
