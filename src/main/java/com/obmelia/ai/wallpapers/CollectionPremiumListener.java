/*
 * Billing and network callbacks for the premium collection screen, with the mode field selecting
 * the reaction. When billing setup finishes, modes 0 and 1 run an ActionTask on a new
 * single-thread executor and post a DelayedTask to the UI thread, each with its own codes. Any
 * other mode sends an asynchronous product-details query for the subscription SKU. Network errors
 * are logged.
 */
package com.obmelia.ai.wallpapers;

import android.util.Log;

import com.google.common.collect.ImmutableList;
import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;

import java.util.concurrent.Executors;

public final class CollectionPremiumListener implements BillingSetupListener, BillingResultHandler, BillingCallback, RequestListener {
    public final CollectionPremiumActivity activity;
    /**
     * Chooses the branch in onBillingSetupFinished and onError; only 0 and 1 are special-cased for
     * setup.
     */
    public final int mode;

    public CollectionPremiumListener(CollectionPremiumActivity activity, int mode) {
        this.mode=mode;
        this.activity=activity;
    }

    @Override
    public void handleBillingResult(BillingResult billingResult) {
        int responseCode = billingResult.responseCode;
        if (responseCode == 0) {
            activity.getClass();
        }
    }

    @Override
    public void onBillingResult(BillingResult billingResult) {
        billingResult.getClass();
    }

    @Override
    public void onError(com.android.volley.VolleyError error) {
        // Every branch logs the same text, so mode does not change the output here.
        switch (mode) {
            case 5:
                Log.e("API Error", "Error occurred: " + error.getMessage());
                break;
            case 6:
                Log.e("API Error", "Error occurred: " + error.getMessage());
                break;
            default:
                Log.e("API Error", "Error occurred: " + error.getMessage());
                break;
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        switch (mode) {
            case 0:
                // A fresh single-thread executor is created per call for one task, which receives
                // this listener and the setup result.
                Executors.newSingleThreadExecutor().execute(new ActionTask(26,this,billingResult));
                activity.runOnUiThread(new DelayedTask(this,26));
                break;
            case 1:
                Executors.newSingleThreadExecutor().execute(new ActionTask(29,this,billingResult));
                // Mode 1 uses code 29 for the background task but 28 for the UI task, unlike mode
                // 0, which uses 26 for both.
                activity.runOnUiThread(new DelayedTask(this,28));
                break;
            default:
                // Builds a one-item product list from CollectionPremiumActivity.subsSku typed
                // "subs", wrapped in an ImmutableList.
                ProductDetailsQueryBuilder paramsBuilder =  QueryProductDetailsParams.newBuilder();
                ProductBuilder product = Product.newBuilder();
                product.productId = CollectionPremiumActivity.subsSku;
                product.productType = "subs";
                paramsBuilder.setProductList(ImmutableList.of(product.build()));
                QueryProductDetailsParams params = new QueryProductDetailsParams(paramsBuilder);
                // The query reply is delivered to a ResponseHandler created with this listener and
                // code 19.
                activity.billingClient.queryProductDetailsAsync(params,new ResponseHandler(this,19));
                break;
        }
    }

    @Override
    public void onBillingServiceDisconnected() {

    }
}
