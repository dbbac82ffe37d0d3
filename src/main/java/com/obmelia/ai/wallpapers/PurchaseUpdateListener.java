/*
 * Receives billing-library callbacks and writes the results into a CollectionPremiumActivity
 * reached through holder.listener. For product-detail responses, kind selects the handling: 0
 * formats subscription prices and billing-period labels into the activity's fields, and any other
 * value shows a one-time price on the buy views. For purchase updates with response code 0, it
 * consumes each purchase and stores a per-tag flag for every entry of
 * CollectionPremiumActivity.eventTag. Other codes post a DelayedTask to the UI thread.
 */
package com.obmelia.ai.wallpapers;

import com.android.billingclient.api.Purchase;
import com.google.common.collect.ImmutableList;
import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PurchaseUpdateListener implements ProductDetailsListener2, ProductDetailsListener
{
    /**
     * Set at construction; 0 routes product details to the subscription branch, and any other
     * value routes them to the one-time branch.
     */
    public final int kind;
    /**
     * Its listener must be a CollectionPremiumListener, because each path that reaches the
     * activity casts it.
     */
    public final ActionTask holder;

    public PurchaseUpdateListener(ActionTask holder, int kind) {
        this.kind = kind;
        this.holder=holder;
    }
    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, ArrayList list) {
        int ok = this.kind;
        ActionTask task = this.holder;
        switch (ok) {
            case 0:
                // Each product is read through its first offer and that offer's pricing phases, so
                // both lists must be non-empty; every product writes the same activity fields, so
                // the last product wins.
                for (Object p : list) {
                    ProductItem product = (ProductItem) p;
                    String m = ((ProductDetail) product.offerDetails.get(0)).offerToken;
                    ActionHandler builder = new ActionHandler();
                    builder.setDetails(product);
                    builder.secondary = m;

                    ImmutableList.of(builder.buildParams());
                    ((CollectionPremiumListener)task.listener).activity.getClass();

                    CollectionPremiumListener subscriptionDetails = (CollectionPremiumListener)task.listener;

                    subscriptionDetails.activity.getClass();
                    subscriptionDetails.activity.getClass();

                    String productId = ((PricingPhase) ((ProductDetail) product.offerDetails.get(0)).pricingPhases.phases.get(0)).formattedPrice;
                    String string = ((PricingPhase) ((ProductDetail) product.offerDetails.get(0)).pricingPhases.phases.get(0)).billingPeriod;
                    int i = ((PricingPhase) ((ProductDetail) product.offerDetails.get(0)).pricingPhases.phases.get(0)).recurrenceMode;
                    // The billing period is an ISO 8601 duration such as P3M; index 1 is taken as
                    // the count and index 2 as the unit, so P3M gives count 3 and unit M.
                    String substring = string.substring(1, 2);
                    String last = string.substring(2, 3);
                    // With recurrence mode 2, the label is built from the count and the unit, so
                    // P3M gives " For 3 Month"; an unlisted unit leaves productId unchanged.
                    if (i == 2) {
                        if (last.equals("M")) {
                            subscriptionDetails.activity.productId = " For " + substring + " Month";

                        } else if (last.equals("Y")) {
                            subscriptionDetails.activity.productId = " For " + substring + " Year";

                        } else if (last.equals("W")) {
                            subscriptionDetails.activity.productId = " For " + substring + " Week";

                        } else if (last.equals("D")) {
                            subscriptionDetails.activity.productId = " For " + substring + " Days";

                        }
                    } else {
                        // Otherwise only the listed fixed periods set a label; any other period
                        // keeps the previous productId.
                        if (string.equals("P1M")) {
                            subscriptionDetails.activity.productId = "/Month";

                        } else if (string.equals("P6M")) {
                            subscriptionDetails.activity.productId = "\n/6 Month";

                        } else if (string.equals("P1Y")) {
                            subscriptionDetails.activity.productId = "\n/Year";

                        } else if (string.equals("P1W")) {
                            subscriptionDetails.activity.productId = "\n/Week";

                        } else if (string.equals("P3W")) {
                            subscriptionDetails.activity.productId = "\n/3 Week";

                        }
                    }

                    // The first phase's price with ".00" removed seeds both skuId and priceThree,
                    // so "$4.00" becomes "$4".
                    subscriptionDetails.activity.skuId = productId.replace(".00", "");
                    subscriptionDetails.activity.priceThree = productId.replace(".00", "");
                    // Later phases overwrite the period label with their own and append their
                    // price to skuId on a new line, so a two-phase offer ends with the second
                    // phase's label.
                    for (int k = 0; k < ((ProductDetail) product.offerDetails.get(0)).pricingPhases.phases.size(); k++) {
                        if (k > 0) {
                            String string2 = ((PricingPhase) ((ProductDetail) product.offerDetails.get(0)).pricingPhases.phases.get(k)).billingPeriod;
                            String productId2 = ((PricingPhase) ((ProductDetail) product.offerDetails.get(0)).pricingPhases.phases.get(k)).formattedPrice;
                            if (string2.equals("P1M")) {
                                subscriptionDetails.activity.productId = "/Month";

                            } else if (string2.equals("P6M")) {
                                subscriptionDetails.activity.productId = "\n/6 Month";

                            } else if (string2.equals("P1Y")) {
                                subscriptionDetails.activity.productId = "\n/Year";

                            } else if (string2.equals("P1W")) {
                                subscriptionDetails.activity.productId = "\n/Week";

                            } else if (string2.equals("P3W")) {
                                subscriptionDetails.activity.productId = "\n/3 Week";

                            }
                            subscriptionDetails.activity.skuId = subscriptionDetails.activity.skuId + "\n" + productId2.replace("0.0", "");
                        }
                    }
                }
                break;
            default:
                // Only response code 0 is handled here; any other code leaves the views untouched.
                if (billingResult.responseCode == 0) {
                    // An empty list instead posts an ActionTask built from this listener and the
                    // list to the UI thread.
                    if (list.size() > 0) {
                        for (int k = 0; k < list.size(); k++) {
                            // Each product's one-time price, minus ".00", goes to the lifetime
                            // price text, the buy button label and priceTwo, so a later product
                            // overwrites an earlier one.
                            String productId = ((ProductItem) list.get(k)).getOneTimeOffer().formattedPrice.replace(".00", "");
                            ((CollectionPremiumListener) task.listener).activity.binding.priceLifeTime.setText(productId);
                            ((CollectionPremiumListener) task.listener).activity.binding.buyNowBtn.setText("Buy Now for " + productId);
                            ((CollectionPremiumListener) task.listener).activity.priceTwo = productId;
                        }
                    } else {
                        ((CollectionPremiumListener) task.listener).activity.runOnUiThread(new ActionTask(25, this, list));
                    }
                }
                break;
        }

    }


    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        Iterator it;
        int a = billingResult.responseCode;
        ActionTask task = this.holder;
        // With code 0, each returned purchase is consumed through the activity before any flags
        // are saved.
        if (a == 0) {
            if (list.size() > 0) {
                it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    ((CollectionPremiumListener) task.listener).activity.consumePurchase(purchase);
                }
            }
            ArrayList arrayList = new ArrayList();
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    String str = "";
                    // The inner loop keeps the last eventTag entry contained in the purchase's b()
                    // text, so when several tags match, the later one in the list wins.
                    for (int i2 = 0; i2 < CollectionPremiumActivity.eventTag.size(); i2++) {
                        if (((Purchase)list.get(i)).b().contains(CollectionPremiumActivity.eventTag.get(i2))) {
                            str = (String) CollectionPremiumActivity.eventTag.get(i2);
                        }
                    }
                    int indexOf = CollectionPremiumActivity.eventTag.indexOf(str);
                    // Only a matched tag found in eventTag yields an index; it is saved as true
                    // only if c() returns 1, and its index is recorded so the later pass skips
                    // that tag.
                    if (indexOf > -1) {
                        // The int is autoboxed to Integer, which lets
                        // contains(Integer.valueOf(i4)) below find it by equals.
                        arrayList.add(indexOf);
                        CollectionPremiumActivity activity = ((CollectionPremiumListener) task.listener).activity;
                        String str2 = (String) CollectionPremiumActivity.eventTag.get(indexOf);
                        CollectionPremiumActivity.savePreference(activity, str2, ((Purchase)list.get(i)).c() == 1);
                    }

                }
                // Tags without a matching purchase are stored as not purchased
                for (int i4 = 0; i4 < CollectionPremiumActivity.eventTag.size(); i4++)
                {
                    if (!arrayList.contains(Integer.valueOf(i4))) {
                        CollectionPremiumActivity.savePreference(((CollectionPremiumListener) task.listener).activity, (String) CollectionPremiumActivity.eventTag.get(i4), false);
                    }
                }
            }else{
                // An empty purchase list stores false for every tag.
                for (int i4 = 0; i4 < CollectionPremiumActivity.eventTag.size(); i4++)
                {
                    CollectionPremiumActivity.savePreference(((CollectionPremiumListener) task.listener).activity, (String) CollectionPremiumActivity.eventTag.get(i4), false);
                }
            }
            return;
        }
        ((CollectionPremiumListener) task.listener).activity.runOnUiThread(new DelayedTask(this, 25));
    }
}
