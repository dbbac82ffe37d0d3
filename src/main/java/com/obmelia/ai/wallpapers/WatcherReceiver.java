package com.obmelia.ai.wallpapers;

import android.content.BroadcastReceiver;

/**
 * The connectivity broadcast receiver a ConnectivityWatcher registers.
 */
public abstract class WatcherReceiver extends BroadcastReceiver {
}
