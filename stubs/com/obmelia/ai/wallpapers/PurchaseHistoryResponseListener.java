// Stand-in for Play Billing's PurchaseHistoryResponseListener: the answer to queryPurchaseHistoryAsync.
package com.obmelia.ai.wallpapers;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult result, List records);
}
