// Stand-in for Play Billing's BillingFlowParams.Builder.
package com.obmelia.ai.wallpapers;

import java.util.ArrayList;

/**
 * Unlike Play, build() does not reject a builder with no products.
 */
public final class FlowParamsBuilder {
    public ArrayList<ProductParams> productParams;

    public FlowParams build() {
        return new FlowParams(this);
    }
}
