// Stand-in for Play Billing's logger of failed billing calls: it writes each one to the log.
package com.obmelia.ai.wallpapers;

import android.util.Log;

public final class NotificationPublisher {
    public void publish(String event) {
        Log.w("BillingClient", event);
    }
}
