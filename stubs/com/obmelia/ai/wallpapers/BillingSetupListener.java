// Stand-in for Play Billing's BillingClientStateListener: the answer to startConnection.
package com.obmelia.ai.wallpapers;

public interface BillingSetupListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
