package com.obmelia.ai.wallpapers;

import android.net.ConnectivityManager;

/**
 * The network callback a ConnectivityWatcher registers.
 */
public class WatcherNetworkCallback extends ConnectivityManager.NetworkCallback {
}
