// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams: which product a purchase flow is for.
package com.obmelia.ai.wallpapers;

public final class ProductParams {
    public final ProductItem product;

    ProductParams(ActionHandler builder) {
        this.product = (ProductItem) builder.primary;
    }
}
