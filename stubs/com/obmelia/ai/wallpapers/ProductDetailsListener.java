// Stand-in for Play Billing's PurchasesResponseListener (the app's name for it is ProductDetailsListener): the answer
// to queryPurchasesAsync.
package com.obmelia.ai.wallpapers;

import java.util.List;

public interface ProductDetailsListener {
    void onPurchasesUpdated(BillingResult result, List purchases);
}
