/*
 * Receives Play Billing product-detail and purchase-update callbacks and writes the results into a
 * CollectionPremiumActivity, reached by casting host.target to CollectionPremiumListener. Product
 * details fill price and period strings on the activity and set text on its binding. Purchase
 * updates consume every purchase and then save one boolean preference for each entry in
 * CollectionPremiumActivity.eventTag. Empty product results and failed purchase updates post a
 * follow-up Runnable to the UI thread instead.
 */
package com.obmelia.ai.wallpapers;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.common.collect.ImmutableList;
import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * kind selects what onProductDetailsResponse updates: 0 fills the subscription text, 1 the second
 * price, and any other value the first price and buy-now text. onPurchasesUpdated ignores kind.
 */
public final class ProductPurchaseListener implements ProductDetailsListener2, ProductDetailsListener {
    public final int kind;
    /**
     * Every branch casts host.target to CollectionPremiumListener, so the host must be built with
     * one.
     */
    public final ActionTask host;

    public ProductPurchaseListener(ActionTask r, int i) {
        this.kind = i;
        this.host = r;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, ArrayList arrayList) {
        int i = this.kind;
        ActionTask task = this.host;
        switch (i) {
            case 0 :
                for (ProductItem productItem : (ArrayList<ProductItem>) arrayList) {
                    // Only the first offer and its first pricing phase are used, so each item must
                    // have at least one of each.
                    String offerToken = ((ProductDetail) productItem.offerDetails.get(0)).offerToken;

                    ActionHandler offerParams = new ActionHandler();
                    offerParams.setDetails(productItem);
                    offerParams.secondary = offerToken;

                    ImmutableList.of(offerParams.buildParams());

                    CollectionPremiumListener connection = (CollectionPremiumListener) task.target;
                    List offers = productItem.offerDetails;
                    String formattedPrice = ((PricingPhase) ((ProductDetail) offers.get(0)).pricingPhases.phases.get(0)).formattedPrice;
                    String billingPeriod = ((PricingPhase) ((ProductDetail) offers.get(0)).pricingPhases.phases.get(0)).billingPeriod;
                    int recurrenceMode = ((PricingPhase) ((ProductDetail) offers.get(0)).pricingPhases.phases.get(0)).recurrenceMode;
                    // billingPeriod is an ISO 8601 duration, for example "P3M": substring(1,2)
                    // gives "3" and substring(2,3) gives "M". Only a single-digit count is read
                    // whole.
                    String periodCount = billingPeriod.substring(1, 2);
                    String periodUnit = billingPeriod.substring(2, 3);
                    // With recurrence mode 2, "P3M" becomes " For 3 Month". Any other mode uses
                    // the fixed suffixes below, and a period missing from both lists leaves
                    // productId unchanged.
                    if (recurrenceMode == 2) {
                        if (periodUnit.equals("M")) {
                            connection.activity.productId = " For " + periodCount + " Month";
                        } else if (periodUnit.equals("Y")) {
                            connection.activity.productId = " For " + periodCount + " Year";
                        } else if (periodUnit.equals("W")) {
                            connection.activity.productId = " For " + periodCount + " Week";
                        } else if (periodUnit.equals("D")) {
                            connection.activity.productId = " For " + periodCount + " Days";
                        }
                    } else if (billingPeriod.equals("P1M")) {
                        connection.activity.productId = "/Month";
                    } else if (billingPeriod.equals("P6M")) {
                        connection.activity.productId = "\n/6 Month";
                    } else if (billingPeriod.equals("P1Y")) {
                        connection.activity.productId = "\n/Year";
                    } else if (billingPeriod.equals("P1W")) {
                        connection.activity.productId = "\n/Week";
                    } else if (billingPeriod.equals("P3W")) {
                        connection.activity.productId = "\n/3 Week";
                    }
                    // The first phase price, such as "$4.00", is stored as "$4" in both skuId and
                    // priceThree.
                    connection.activity.skuId = formattedPrice.replace(".00", "");
                    connection.activity.priceThree = formattedPrice.replace(".00", "");
                    List phases = ((ProductDetail) offers.get(0)).pricingPhases.phases;
                    // Phases after the first overwrite productId with their own period suffix, so
                    // the last recognised phase wins. Each also appends a line with its price to
                    // skuId; for example phases "$1.99" then "$9.99" give skuId "$1.99\n$9.99".
                    for (int phaseIndex = 0; phaseIndex < phases.size(); phaseIndex++){
                        if (phaseIndex > 0) {
                            String phasePeriod = ((PricingPhase) phases.get(phaseIndex)).billingPeriod;
                            String phasePrice = ((PricingPhase) phases.get(phaseIndex)).formattedPrice;
                            if (phasePeriod.equals("P1M")) {
                                connection.activity.productId = "/Month";
                            } else if (phasePeriod.equals("P6M")) {
                                connection.activity.productId = "\n/6 Month";
                            } else if (phasePeriod.equals("P1Y")) {
                                connection.activity.productId = "/Year";
                            } else if (phasePeriod.equals("P1W")) {
                                connection.activity.productId = "\n/Week";
                            } else if (phasePeriod.equals("P3W")) {
                                connection.activity.productId = "\n/3 Week";
                            }
                            CollectionPremiumActivity activity = connection.activity;
                            activity.skuId = activity.skuId + "\n" + phasePrice.replace("0.0", "");
                        }
                    }
                }
                return;
            case 1 :
                if (billingResult.responseCode == 0) {
                    if (arrayList.size() > 0){
                        // Each item overwrites the label and priceTwo, so with several items the
                        // last one is shown.
                        for (int index = 0; index < arrayList.size(); index++) {
                            String text10 = ((ProductItem) arrayList.get(index)).getOneTimeOffer().formattedPrice.replace(".00","");
                            ((CollectionPremiumListener) task.target).activity.binding.priceLifeTime.setText(text10);
                            ((CollectionPremiumListener) task.target).activity.priceTwo = text10;
                            Log.d("tikdi", "Run2");
                        }
                    }
                    else {
                        ((CollectionPremiumListener) task.target).activity.runOnUiThread(new ActionTask(27, this, arrayList));
                    }
                }
                return;
            default :
                if (billingResult.responseCode == 0) {
                    if (arrayList.size() > 0){
                        for (int index = 0; index < arrayList.size(); index++) {
                            String text10 = ((ProductItem) arrayList.get(index)).getOneTimeOffer().formattedPrice.replace(".00","");
                            ((CollectionPremiumListener) task.target).activity.binding.collectionPrice.setText(text10);
                            CollectionPremiumListener connection = (CollectionPremiumListener) task.target;
                            connection.activity.binding.buyNowBtn.setText("Buy Now for " +text10);
                            connection.activity.priceOne = text10;
                        }
                    }
                    else {
                        ((CollectionPremiumListener) task.target).activity.runOnUiThread(new ActionTask(28, this, arrayList));
                    }
                }
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {

        ActionTask task = this.host;
        // On OK the list must not be null, since its size is read at once.
        if (billingResult.responseCode == 0) {
            if (list.size() > 0) {
                // Every purchase is consumed first, whether or not it matches an eventTag.
                for (Purchase consumePurchase : (List<Purchase>) list) {
                    ((CollectionPremiumListener) task.target).activity.consumePurchase(consumePurchase);
                }
            }
            ArrayList<Integer> integers = new ArrayList<>();
            if (list.size() > 0){
                for (int purchaseIndex = 0; purchaseIndex < list.size(); purchaseIndex++) {
                    String matchedTag = "";
                    // Each tag is tested with contains against the purchase's b() string. When
                    // several tags match, the one later in eventTag wins.
                    for (int tagIndex = 0; tagIndex < CollectionPremiumActivity.eventTag.size(); tagIndex ++) {
                        if (((Purchase) list.get(purchaseIndex)).b().contains(CollectionPremiumActivity.eventTag.get(tagIndex))) {
                            matchedTag = (String) CollectionPremiumActivity.eventTag.get(tagIndex);
                        }
                    }
                    // With no match matchedTag stays "", so indexOf gives -1 and the purchase is
                    // skipped, unless eventTag itself holds an empty string.
                    int tagPosition = CollectionPremiumActivity.eventTag.indexOf(matchedTag);
                    if (tagPosition > -1) {
                        integers.add(tagPosition);
                        // The matched tag's preference is true only when c() returns 1, and false
                        // otherwise.
                        CollectionPremiumActivity.savePreference(((CollectionPremiumListener) task.target).activity,
                                (String) CollectionPremiumActivity.eventTag.get(tagPosition),
                                ((Purchase) list.get(purchaseIndex)).c() == 1);
                    }
                }
                // Tags that no purchase matched are reset to false, so the saved preferences
                // follow exactly this update's list.
                for (int tagIndex = 0; tagIndex < CollectionPremiumActivity.eventTag.size(); tagIndex ++) {
                    if ( !integers.contains(tagIndex)){
                        CollectionPremiumActivity.savePreference(((CollectionPremiumListener) task.target).activity,
                                (String) CollectionPremiumActivity.eventTag.get(tagIndex), false);
                    }
                }
            }
            else {
                // An OK update with no purchases clears every tag preference.
                for (int tagIndex = 0; tagIndex < CollectionPremiumActivity.eventTag.size(); tagIndex ++) {
                    CollectionPremiumActivity.savePreference(((CollectionPremiumListener) task.target).activity,
                            (String) CollectionPremiumActivity.eventTag.get(tagIndex), false);
                }
            }
        }
        else {
            ((CollectionPremiumListener) task.target).activity.runOnUiThread(new DelayedTask(this, 27));
        }
    }
}
