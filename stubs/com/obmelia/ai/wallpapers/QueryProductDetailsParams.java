// Stand-in for Play Billing's QueryProductDetailsParams (the app also called it ai2 and ProductQueryParams).
package com.obmelia.ai.wallpapers;

import java.util.List;

public final class QueryProductDetailsParams {
    public final List<Product> productList;

    public QueryProductDetailsParams(ProductDetailsQueryBuilder builder) {
        this.productList = builder.productList;
    }

    public static ProductDetailsQueryBuilder newBuilder() {
        return new ProductDetailsQueryBuilder();
    }
}
