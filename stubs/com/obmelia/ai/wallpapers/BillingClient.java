// Stand-in for Play Billing's BillingClient (the app also called it xh and BillingManager): Play cannot be reached
// here, so this is a store that has been paid nothing.
package com.obmelia.ai.wallpapers;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.google.android.gms.internal.play_billing.zzm;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects at once and answers every call from the store's state below, posting each answer to the main thread as
 * Play does. The store offers no product and holds no purchase: only a test's own call adds to products or purchases.
 * A purchase flow never sells anything; it answers 7 (already owned) for a product the store holds a purchase of
 * and 4 (item unavailable) for any other.
 */
public final class BillingClient {
    /** The products the store offers. A purchase's type ("inapp" or "subs") is the type of its product here. */
    public static final List<ProductItem> products = new ArrayList<>();
    /** The purchases the store holds. */
    public static final List<Purchase> purchases = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;
    // Read by the library copy BillingCallable. Play's billing service is never bound here, so service stays null.
    public Context context;
    public zzm service;
    public String libraryVersion;
    public boolean bundleApiSupported, apiV19Supported, apiV20Supported, purchaseHistorySupported;
    public final NotificationPublisher publisher = new NotificationPublisher();

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingSetupListener setupListener) {
        ready = true;
        mainHandler.post(() -> setupListener.onBillingSetupFinished(new BillingResult(0, "")));
    }

    public void endConnection() {
        ready = false;
    }

    /** Answers the offered products that match an asked id and type. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsListener2 detailsListener) {
        ArrayList<ProductItem> found = new ArrayList<>();
        for (Product product : params.productList) {
            for (ProductItem item : products) {
                if (item.productId.equals(product.productId) && item.productType.equals(product.productType)) {
                    found.add(item);
                }
            }
        }
        mainHandler.post(() -> detailsListener.onProductDetailsResponse(new BillingResult(0, ""), found));
    }

    /** params.value is the product type asked for. */
    public void queryPurchasesAsync(BillingParams params, ProductDetailsListener purchasesListener) {
        ArrayList<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (params.value.equals(typeOf(purchase))) {
                owned.add(purchase);
            }
        }
        mainHandler.post(() -> purchasesListener.onPurchasesUpdated(new BillingResult(0, ""), owned));
    }

    public void queryPurchaseHistoryAsync(String productType, PurchaseHistoryResponseListener historyListener) {
        ArrayList<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (productType.equals(typeOf(purchase))) {
                try {
                    records.add(new PurchaseHistoryRecord(purchase.a, purchase.b));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        mainHandler.post(() -> historyListener.onPurchaseHistoryResponse(new BillingResult(0, ""), records));
    }

    /** params.value is the purchase token. A consumed purchase is no longer held. */
    public void consumeAsync(BillingParams params, BillingCallback consumeListener) {
        Purchase purchase = held(params.value);
        purchases.remove(purchase);
        mainHandler.post(() -> consumeListener.onBillingResult(answerFor(purchase)));
    }

    /** params.value is the purchase token. */
    public void acknowledgePurchase(BillingParams params, BillingResultHandler ackListener) {
        Purchase purchase = held(params.value);
        if (purchase != null) {
            try {
                purchase.c.put("acknowledged", true);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        mainHandler.post(() -> ackListener.handleBillingResult(answerFor(purchase)));
    }

    public void launchBillingFlow(Activity activity, FlowParams flowParams) {
        boolean owned = false;
        for (ProductParams productParams : flowParams.productParams) {
            for (Purchase purchase : purchases) {
                owned |= purchase.b().contains(productParams.product.productId);
            }
        }
        BillingResult result = owned ? new BillingResult(7, "Item already owned") : new BillingResult(4, "Item unavailable");
        mainHandler.post(() -> listener.onPurchasesUpdated(result, null));
    }

    private static String typeOf(Purchase purchase) {
        for (ProductItem item : products) {
            if (purchase.b().contains(item.productId)) {
                return item.productType;
            }
        }
        return null;
    }

    private static Purchase held(String purchaseToken) {
        for (Purchase purchase : purchases) {
            if (purchase.d().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    private static BillingResult answerFor(Purchase held) {
        return held != null ? new BillingResult(0, "") : new BillingResult(8, "Item not owned");
    }
}
