// Stand-in for Play Billing's ConsumeResponseListener: the answer to consumeAsync.
package com.obmelia.ai.wallpapers;

public interface BillingCallback {
    void onBillingResult(BillingResult result);

    default void onConsumeResponse(BillingResult result) {
        onBillingResult(result);
    }
}
