// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams and its builder: which product a purchase flow
// is for.
package com.obmelia.ai.wallpapers;

public final class ProductParamsBuilder {
    public ProductItem product;
    /** The offer token of the subscription offer to buy. */
    public String secondary;

    public void setDetails(ProductItem product) {
        this.product = product;
    }

    /** The params are the builder itself. */
    public ProductParamsBuilder buildParams() {
        return this;
    }
}
