package com.obmelia.ai.wallpapers;

import java.util.ArrayList;

/**
 * A list of product ids, picked by kind: 0 the mobile premium products (CollectionPremiumActivity),
 * 2 the desktop ones (DesktopCollectionPremiumActivity), 4 the donations (MainActivity). The odd
 * kinds are built and dropped by their callers and hold nothing.
 */
public final class EventTag extends ArrayList<String> {

    public EventTag(int kind) {
        switch (kind) {
            case 0:
                add(ApiConfig.productId);
                add(ApiConfig.subscriptionProductId);
                return;
            case 2:
                add(ApiConfig.skuId);
                return;
            case 4:
                add(ApiConfig.SKU_ID_A);
                add(ApiConfig.SKU_ID_B);
                add(ApiConfig.SKU_ID_C);
                add(ApiConfig.SKU_ID_D);
                return;
        }
    }
}
