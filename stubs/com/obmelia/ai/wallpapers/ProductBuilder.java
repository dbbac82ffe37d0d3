// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder.
package com.obmelia.ai.wallpapers;

/**
 * Unlike Play, build() does not reject a missing id or type.
 */
public final class ProductBuilder {
    public String productId;
    public String productType;

    public Product build() {
        return new Product(this);
    }
}
