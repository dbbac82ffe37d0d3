// Stand-in for Play Billing's PurchasesUpdatedListener (the app also called it pg2): the answer to a purchase flow.
package com.obmelia.ai.wallpapers;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List purchases);
}
