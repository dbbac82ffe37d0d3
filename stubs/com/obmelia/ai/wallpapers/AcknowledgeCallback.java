// Stand-in for Play Billing's AcknowledgePurchaseResponseListener under the library copy's name; BillingResultHandler
// is one.
package com.obmelia.ai.wallpapers;

public interface AcknowledgeCallback {
    void onAcknowledgeResponse(BillingResult result);
}
