package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Watches the network through a callback or a broadcast receiver; PaginatedTask 12 and 13 take
 * them off again.
 */
public final class ConnectivityWatcher {
    public final Context context;
    public final ConnectivityManager connectivityManager;

    public ConnectivityWatcher(Context context) {
        this.context = context;
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
