// Stand-in for Play Billing's consume, acknowledge and query-purchases params, which the app builds as one class.
package com.obmelia.ai.wallpapers;

/**
 * Its own builder: set value, then build().
 */
public final class BillingParams {
    /** 0 consume, 1 query purchases, 2 acknowledge. */
    public final int kind;
    /** The purchase token to consume or acknowledge, or the product type ("inapp" or "subs") to query. */
    public String value;

    public BillingParams(int kind) {
        this.kind = kind;
    }

    public static BillingParams newConsumeBuilder() {
        return new BillingParams(0);
    }

    public static BillingParams newQueryBuilder() {
        return new BillingParams(1);
    }

    public String getPurchaseToken() {
        return value;
    }

    public BillingParams build() {
        return this;
    }
}
