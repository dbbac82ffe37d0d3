// Stand-in for Play Billing's QueryProductDetailsParams (the app also called it ai2 and ProductQueryParams).
package com.obmelia.ai.wallpapers;

import java.util.List;

public final class QueryProductDetailsParams {
    public final List<Product> productList;

    public QueryProductDetailsParams(ProductDetailsQueryBuilder builder) {
        this.productList = builder.productList;
    }

    /** All products asked for in one query are of one type. */
    public String getProductType() {
        return productList.get(0).productType;
    }

    public static ProductDetailsQueryBuilder newBuilder() {
        return new ProductDetailsQueryBuilder();
    }
}
