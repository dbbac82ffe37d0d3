// Stand-in for Play Billing's PurchaseHistoryRecord, under the member names the app calls.
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
    /** The receipt as signed. */
    public final String a;
    /** The receipt's signature. */
    public final String b;

    public PurchaseHistoryRecord(String json, String signature) {
        this.a = json;
        this.b = signature;
    }
}
