// Stand-in for Play Billing's AcknowledgePurchaseResponseListener: the answer to acknowledgePurchase.
package com.obmelia.ai.wallpapers;

public interface BillingResultHandler extends AcknowledgeCallback {
    void handleBillingResult(BillingResult result);

    default void onAcknowledgeResponse(BillingResult result) {
        handleBillingResult(result);
    }
}
