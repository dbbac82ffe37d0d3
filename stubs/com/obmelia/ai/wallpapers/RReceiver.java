// Stand-in for Play Billing's PurchasesResponseListener under the library copy's name; ProductDetailsListener is one.
package com.obmelia.ai.wallpapers;

import java.util.List;

public interface RReceiver {
    void onPurchasesResponse(BillingResult result, List purchases);
}
