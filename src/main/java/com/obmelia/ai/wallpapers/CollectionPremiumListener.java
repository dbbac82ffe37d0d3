package com.obmelia.ai.wallpapers;

import android.util.Log;

import com.google.common.collect.ImmutableList;
import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;

import java.util.concurrent.Executors;

/**
 * One listener for several billing callbacks. mode picks what onBillingSetupFinished does.
 */
public final class CollectionPremiumListener implements BillingResultHandler, BillingResponseCallback, BillingCallback, RequestListener {
    public final CollectionPremiumActivity activity;
    public final int mode;

    public CollectionPremiumListener(CollectionPremiumActivity activity, int mode) {
        this.mode=mode;
        this.activity=activity;
    }

    @Override
    public void handleBillingResult(BillingOutcome billingResult) {
        int responseCode = billingResult.responseCode;
        if (responseCode == 0) {
            activity.getClass();
        }
    }

    @Override
    public void onBillingResponse(BillingOutcome billingResult) {
        billingResult.getClass();
    }

    @Override
    public void onError(LoadState error) {
        // Every mode logs the same message.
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
    public void onBillingSetupFinished(BillingOutcome billingResult) {
        switch (mode) {
            case 0:
                // Each setup call creates its own single-thread executor. The UI task posted next
                // is not ordered after the background task.
                Executors.newSingleThreadExecutor().execute(new ActionTask(26,this,billingResult));
                activity.runOnUiThread(new DelayedTask(this,26));
                break;
            case 1:
                Executors.newSingleThreadExecutor().execute(new ActionTask(29,this,billingResult));
                activity.runOnUiThread(new DelayedTask(this,28));
                break;
            default:
                // Any other mode queries details of the subsSku product as type "subs". The result
                // goes to a ResponseHandler in mode 19.
                ResponseHandler paramsBuilder =  ProductQueryParams.newBuilder();
                DynamicHolder product = ProductEntry.newBuilder();
                product.primary = CollectionPremiumActivity.subsSku;
                product.secondary = "subs";
                paramsBuilder.setProductList(ImmutableList.of(product.build()));
                ProductQueryParams params = new ProductQueryParams(paramsBuilder);
                activity.billingClient.queryProductDetailsAsync(params,new ResponseHandler(this,19));
                break;
        }
    }

    /**
     * Disconnection is ignored, and nothing here reconnects.
     */
    @Override
    public void onBillingServiceDisconnected() {

    }
}
