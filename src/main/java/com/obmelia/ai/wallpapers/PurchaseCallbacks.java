/*
 * Handles billing responses for the desktop premium screen and reaches the activity through the
 * owner's target. Product-detail results are turned into price text, logged, or written onto the
 * buy button. Successful empty results are posted to the UI thread as new PaginatedTask runnables.
 * Purchase updates consume each purchase, then store an owned flag in preferences for every
 * product id in helperFactory.
 */
package com.obmelia.ai.wallpapers;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.material.button.MaterialButton;
import com.google.common.collect.ImmutableList;
import com.obmelia.ai.wallpapers.activity.DesktopCollectionPremiumActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One listener serves both product-detail and purchase queries. In onProductDetailsResponse, `type` picks
 * the branch: 0 builds the activity's productId text, 1 logs each price, and any other value fills
 * the buy button.
 */
public final class PurchaseCallbacks implements ProductDetailsListener2, ProductDetailsListener {
    public final int type;
    /**
     * Its target is cast to DesktopPremiumCallbacks on each use, so any other target type causes a
     * ClassCastException.
     */
    public final PaginatedTask owner;

    public PurchaseCallbacks(PaginatedTask paginatedTask, int type) {
        this.type = type;
        this.owner = paginatedTask;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, ArrayList arrayList) {
        int type = this.type;
        PaginatedTask paginatedTask = this.owner;
        switch (type) {
            case 0:
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ProductItem productItem = (ProductItem) it.next();
                    // Only the first offer of each product is read, so every product needs at
                    // least one offer.
                    String name = ((ProductDetail) productItem.offerDetails.get(0)).offerToken;
                    ActionHandler actionHandler = new ActionHandler();
                    actionHandler.setDetails(productItem);
                    actionHandler.secondary = name;
                    ImmutableList.of(actionHandler.buildParams());
                    ((DesktopPremiumCallbacks) paginatedTask.target).activity.getClass();
                    DesktopPremiumCallbacks callback = (DesktopPremiumCallbacks) paginatedTask.target;
                    callback.activity.getClass();
                    List details = productItem.offerDetails;
                    // Price, billing period and recurrence mode are all taken from the first
                    // pricing phase of that first offer.
                    String price = ((PricingPhase) ((ProductDetail) details.get(0)).pricingPhases.phases.get(0)).formattedPrice;
                    String period = ((PricingPhase) ((ProductDetail) details.get(0)).pricingPhases.phases.get(0)).billingPeriod;
                    int cycleCount = ((PricingPhase) ((ProductDetail) details.get(0)).pricingPhases.phases.get(0)).recurrenceMode;
                    period.substring(1, 2);
                    // Billing periods use the ISO-8601 duration form, so for "P1M" the character
                    // at index 2 is the unit "M".
                    String unit = period.substring(2, 3);
                    if (cycleCount == 2 ? unit.equals("M") || unit.equals("Y") || unit.equals("W") || unit.equals("D")
                            : period.equals("P1M") || period.equals("P6M") || period.equals("P1Y") || period.equals("P1W")
                            || period.equals("P3W")) {
                        callback.activity.getClass();
                    }
                    // productId is set afresh for each product, so with several products only the
                    // last one's text remains; for example, "$4.00" becomes "$4".
                    callback.activity.productId = price.replace(".00", "");
                    DesktopCollectionPremiumActivity desktopCollectionPremiumActivity = callback.activity;
                    price.replace(".00", "");
                    desktopCollectionPremiumActivity.getClass();
                    // the first phase is already shown above; later phases are appended line by line
                    for (int phase = 0; phase < ((ProductDetail) details.get(0)).pricingPhases.phases.size(); phase++) {
                        if (phase > 0) {
                            String nextPeriod = ((PricingPhase) ((ProductDetail) details.get(0)).pricingPhases.phases.get(phase)).billingPeriod;
                            String nextPrice = ((PricingPhase) ((ProductDetail) details.get(0)).pricingPhases.phases.get(phase)).formattedPrice;
                            if (nextPeriod.equals("P1M") || nextPeriod.equals("P6M") || nextPeriod.equals("P1Y") || nextPeriod.equals("P1W") || nextPeriod.equals("P3W")) {
                                callback.activity.getClass();
                            }
                            DesktopCollectionPremiumActivity target = callback.activity;
                            // Each later phase adds a newline and its price with every "0.0"
                            // substring removed.
                            target.productId = target.productId + "\n" + nextPrice.replace("0.0", "");
                        }
                    }
                }
                return;
            case 1:
                // A non-zero response code makes this branch do nothing.
                if (billingResult.responseCode == 0) {
                    // An empty successful result is posted to the UI thread as PaginatedTask mode
                    // 6, which gets this listener and the list.
                    if (arrayList.size() <= 0) {
                        ((DesktopPremiumCallbacks) paginatedTask.target).activity.runOnUiThread(new PaginatedTask(6, this, arrayList));
                        return;
                    }
                    // Logs a fixed debug message once for each product.
                    for (int index = 0; index < arrayList.size(); index++) {
                        ProductItem productItem = (ProductItem) arrayList.get(index);
                        productItem.getOneTimeOffer().formattedPrice.replace(".00", "");
                        ((DesktopPremiumCallbacks) paginatedTask.target).activity.getClass();
                        Log.d("tikdi", "Run2");
                    }
                    return;
                }
                return;
            default:
                if (billingResult.responseCode == 0) {
                    if (arrayList.size() <= 0) {
                        ((DesktopPremiumCallbacks) paginatedTask.target).activity.runOnUiThread(new PaginatedTask(7, this, arrayList));
                        return;
                    }
                    // Each product overwrites the button text and the stored price, so the last
                    // product wins; a one-time price of "$2.00" shows "Buy Now for $2".
                    for (int index = 0; index < arrayList.size(); index++) {
                        ProductItem productItem = (ProductItem) arrayList.get(index);
                        String price = productItem.getOneTimeOffer().formattedPrice.replace(".00", "");
                        ((MaterialButton) ((DesktopPremiumCallbacks) paginatedTask.target).activity.binding.buyNowButton).setText("Buy Now for " + price);
                        ((DesktopPremiumCallbacks) paginatedTask.target).activity.price = price;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        int resetIndex = 0;
        PaginatedTask paginatedTask = this.owner;
        // Any non-zero response code skips all preference writes and posts SwitchRunnable mode 11
        // to the UI thread instead.
        if (billingResult.responseCode == 0) {
            // Every returned purchase goes to consumePurchase before any ownership flag is
            // written.
            if (list.size() > 0) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((DesktopPremiumCallbacks) paginatedTask.target).activity.consumePurchase((Purchase) it.next());
                }
            }
            // Records the helperFactory indexes that some purchase matched, so the loop after this
            // one can mark the rest as not owned.
            ArrayList ownedIndexes = new ArrayList();
            int checkIndex = 0;
            // For example, ids [a, b, c] and one purchase containing b whose c() is 1 store
            // b=true, then a=false and c=false.
            if (list.size() > 0) {
                for (int purchaseIndex = 0; purchaseIndex < list.size(); purchaseIndex++) {
                    String matchedProduct = "";
                    int productIndex = 0;
                    // Checks every known id against the purchase's b() list; when several match,
                    // the one latest in helperFactory order wins.
                    while (true) {
                        ArrayList productIds = DesktopCollectionPremiumActivity.helperFactory;
                        if (productIndex >= productIds.size()) {
                            break;
                        }
                        if (((Purchase) list.get(purchaseIndex)).b().contains(productIds.get(productIndex))) {
                            matchedProduct = (String) productIds.get(productIndex);
                        }
                        productIndex++;
                    }
                    int indexOf = DesktopCollectionPremiumActivity.helperFactory.indexOf(matchedProduct);
                    // A preference is written only when the matched id is found in helperFactory,
                    // and it is true only when the purchase's c() returns 1.
                    if (indexOf > -1) {
                        ownedIndexes.add(Integer.valueOf(indexOf));
                        DesktopCollectionPremiumActivity desktopCollectionPremiumActivity = ((DesktopPremiumCallbacks) paginatedTask.target).activity;
                        String productKey = (String) DesktopCollectionPremiumActivity.helperFactory.get(indexOf);
                        boolean purchased = ((Purchase) list.get(purchaseIndex)).c() == 1;
                        DesktopCollectionPremiumActivity.saveBooleanPref(desktopCollectionPremiumActivity, productKey, purchased);
                    }
                }
                // products without a matching purchase are marked as not owned
                while (checkIndex < DesktopCollectionPremiumActivity.helperFactory.size()) {
                    if (!ownedIndexes.contains(Integer.valueOf(checkIndex))) {
                        DesktopCollectionPremiumActivity.saveBooleanPref(((DesktopPremiumCallbacks) paginatedTask.target).activity, (String) DesktopCollectionPremiumActivity.helperFactory.get(checkIndex), false);
                    }
                    checkIndex++;
                }
                return;
            }
            // A successful result with no purchases stores false for every known product id.
            while (resetIndex < DesktopCollectionPremiumActivity.helperFactory.size()) {
                DesktopCollectionPremiumActivity.saveBooleanPref(((DesktopPremiumCallbacks) paginatedTask.target).activity, (String) DesktopCollectionPremiumActivity.helperFactory.get(resetIndex), false);
                resetIndex++;
            }
            return;
        }
        ((DesktopPremiumCallbacks) paginatedTask.target).activity.runOnUiThread(new SwitchRunnable(this, 11));
    }
}
