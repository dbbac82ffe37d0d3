package com.obmelia.ai.wallpapers;

import android.os.Process;

import com.google.common.collect.ImmutableList;
import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;

/**
 * A Runnable whose work is picked by kind. target (also read as listener) is the object that posted
 * it and payload what that case needs.
 * Case 22: a Glide worker thread's body, run at background priority.
 * Cases 26 and 29: once the premium screen's billing is set up (payload the setup's BillingResult),
 * the price queries and the owned-purchases query. 26 is the all-access screen (subscription and
 * lifetime), 29 the one-collection screen, which also asks for the current collection.
 * Cases 25, 27 and 28 are posted for an empty product list; there is nothing to show for it.
 */
public final class ActionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object listener;
    public final Object payload;

    public ActionTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.listener = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22:
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) payload).run();
                return;
            case 26:
                if (((BillingResult) payload).responseCode == 0) {
                    queryProduct(CollectionPremiumActivity.subsSku, "subs", new PurchaseUpdateListener(this, 0));
                    queryProduct(ApiConfig.productId, "inapp", new PurchaseUpdateListener(this, 1));
                    queryPurchases(new PurchaseUpdateListener(this, 1));
                }
                return;
            case 29:
                if (((BillingResult) payload).responseCode == 0) {
                    queryProduct(CollectionPremiumActivity.subsSku, "subs", new ProductPurchaseListener(this, 0));
                    queryProduct(ApiConfig.productId, "inapp", new ProductPurchaseListener(this, 1));
                    queryProduct(CollectionPremiumActivity.currentSku, "inapp", new ProductPurchaseListener(this, 2));
                    queryPurchases(new ProductPurchaseListener(this, 2));
                }
                return;
        }
    }

    private void queryProduct(String productId, String productType, ProductDetailsListener2 detailsListener) {
        ProductBuilder product = Product.newBuilder();
        product.productId = productId;
        product.productType = productType;
        ProductDetailsQueryBuilder builder = QueryProductDetailsParams.newBuilder();
        builder.setProductList(ImmutableList.of(product.build()));
        ((CollectionPremiumListener) target).activity.billingClient.queryProductDetailsAsync(new QueryProductDetailsParams(builder), detailsListener);
    }

    private void queryPurchases(ProductDetailsListener purchasesListener) {
        BillingParams params = BillingParams.newQueryBuilder();
        params.value = "inapp";
        ((CollectionPremiumListener) target).activity.billingClient.queryPurchasesAsync(params.build(), purchasesListener);
    }
}
