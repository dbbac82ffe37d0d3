// Stand-in for Play Billing's BillingFlowParams: what a purchase flow is asked to sell.
package com.obmelia.ai.wallpapers;

import java.util.List;

public final class FlowParams {
    public final List<ProductParams> productParams;

    FlowParams(FlowParamsBuilder builder) {
        this.productParams = builder.productParams;
    }

    public static FlowParamsBuilder newBuilder() {
        return new FlowParamsBuilder();
    }
}
