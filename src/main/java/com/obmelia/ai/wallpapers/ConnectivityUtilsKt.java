/*
 * Returns the connectivity manager's active network after a not-null check on the manager; the
 * platform returns null when no default network exists.
 */
package com.obmelia.ai.wallpapers;

import android.net.ConnectivityManager;
import android.net.Network;

public abstract class ConnectivityUtilsKt {
    public static final Network getActiveNetworkOf(ConnectivityManager connectivityManager) {
        PurchaseSignatureVerifier.checkNotNullParam(connectivityManager, "<this>");
        Network activeNetwork = connectivityManager.getActiveNetwork();
        return activeNetwork;
    }
}
