// Stand-in for Play Billing's PurchasesResponseListener (the app's name for it is ProductDetailsListener): the answer
// to queryPurchasesAsync.
package com.obmelia.ai.wallpapers;

import java.util.List;

public interface ProductDetailsListener extends RReceiver {
    void onPurchasesUpdated(BillingResult result, List purchases);

    default void onPurchasesResponse(BillingResult result, List purchases) {
        onPurchasesUpdated(result, purchases);
    }
}
