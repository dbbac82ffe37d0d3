package com.obmelia.ai.wallpapers;

import android.util.Log;

import com.android.volley.VolleyError;
import com.obmelia.ai.wallpapers.activity.DesktopCollectionPremiumActivity;

import java.util.concurrent.Executors;

/**
 * The desktop premium screen's billing and request callbacks, by kind: 0 the subscription's consume
 * and 2 its acknowledgement (nothing more to do), 1 and 3 a failed /update-purchase-status or
 * /desktop-wallpurchase post (logged), 4 and 5 the billing connection of the all-access and the
 * one-collection screen, which starts the price and owned-purchases queries in the background.
 */
public final class DesktopPremiumCallbacks implements BillingCallback, BillingResultHandler, BillingSetupListener, RequestListener {
    public final DesktopCollectionPremiumActivity activity;
    public final int kind;

    public DesktopPremiumCallbacks(DesktopCollectionPremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onBillingResult(BillingResult result) {
    }

    @Override
    public void handleBillingResult(BillingResult result) {
    }

    @Override
    public void onError(VolleyError error) {
        Log.e("API Error", "Error occurred: " + error.getMessage());
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        Executors.newSingleThreadExecutor().execute(new PaginatedTask(kind == 4 ? 5 : 8, this, result));
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
