// Stand-in for Play Billing's ProductDetails: a product the store offers. The store offers none until a test adds one
// to BillingClient.products.
package com.obmelia.ai.wallpapers;

import java.util.List;

public final class ProductItem {
    public final String productId;
    /** "inapp" or "subs". */
    public final String productType;
    /** A subscription's offers; null for an in-app product. */
    public final List<ProductDetail> offerDetails;
    private final OneTimeOffer oneTimeOffer;

    public ProductItem(String productId, String productType, OneTimeOffer oneTimeOffer, List<ProductDetail> offerDetails) {
        this.productId = productId;
        this.productType = productType;
        this.oneTimeOffer = oneTimeOffer;
        this.offerDetails = offerDetails;
    }

    /** An in-app product's price; null for a subscription. */
    public OneTimeOffer getOneTimeOffer() {
        return oneTimeOffer;
    }
}
