// Stand-in for Play Billing's BillingResult (the app also called it ci, BillingStatus, BillingOutcome and
// BillingResponse).
package com.obmelia.ai.wallpapers;

/**
 * responseCode as Play gives it: 0 OK, 1 user canceled, 4 item unavailable, 7 item already owned, 8 item not owned.
 */
public final class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
