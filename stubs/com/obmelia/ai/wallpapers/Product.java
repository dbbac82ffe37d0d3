// Stand-in for Play Billing's QueryProductDetailsParams.Product: one product asked for.
package com.obmelia.ai.wallpapers;

public final class Product {
    public final String productId;
    /** "inapp" or "subs". */
    public final String productType;

    Product(ProductBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }

    public static ProductBuilder newBuilder() {
        return new ProductBuilder();
    }
}
