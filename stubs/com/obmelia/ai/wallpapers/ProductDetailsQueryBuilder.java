// Stand-in for Play Billing's QueryProductDetailsParams.Builder (the app also called it yh2).
package com.obmelia.ai.wallpapers;

import java.util.List;

public final class ProductDetailsQueryBuilder {
    List<Product> productList;

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }
}
