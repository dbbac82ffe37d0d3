// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails: one offer of a subscription.
package com.obmelia.ai.wallpapers;

public final class ProductDetail {
    public final String offerToken;
    public final PricingPhases pricingPhases;

    public ProductDetail(String offerToken, PricingPhases pricingPhases) {
        this.offerToken = offerToken;
        this.pricingPhases = pricingPhases;
    }
}
