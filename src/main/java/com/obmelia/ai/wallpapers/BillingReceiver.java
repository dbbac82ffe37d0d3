package com.obmelia.ai.wallpapers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the store's purchases-updated broadcast for the DynamicHolder (kind 6) that registers it,
 * and hands the store's response code on to the purchases listener.
 */
public final class BillingReceiver extends BroadcastReceiver {
    public final DynamicHolder holder;
    public final PurchasesUpdatedListener listener;
    public boolean registered;

    public BillingReceiver(DynamicHolder holder, PurchasesUpdatedListener listener, BillingConnectedAction connectedAction) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        listener.onPurchasesUpdated(new BillingResult(intent.getIntExtra("RESPONSE_CODE", 6), intent.getStringExtra("DEBUG_MESSAGE")), null);
    }
}
