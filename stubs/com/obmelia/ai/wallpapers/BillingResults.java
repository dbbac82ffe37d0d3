// Stand-in for Play Billing's fixed results of the library's own checks.
package com.obmelia.ai.wallpapers;

public final class BillingResults {
    public static final BillingResult OK = create(0, "");
    public static final BillingResult SERVICE_DISCONNECTED = create(-1, "Service connection is disconnected.");
    public static final BillingResult FEATURE_NOT_SUPPORTED = create(-2, "Client does not support get purchase history.");
    public static final BillingResult ITEM_UNAVAILABLE = create(4, "Item is unavailable for purchase.");
    public static final BillingResult INTERNAL_ERROR = create(6, "An internal error occurred.");

    public static BillingResult create(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
