// Stand-in for Play Billing's AcknowledgePurchaseResponseListener: the answer to acknowledgePurchase.
package com.obmelia.ai.wallpapers;

public interface BillingResultHandler {
    void handleBillingResult(BillingResult result);
}
