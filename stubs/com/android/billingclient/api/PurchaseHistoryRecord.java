// Stand-in for Play Billing's PurchaseHistoryRecord, under the member names the app calls.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseHistoryRecord {
    /** The receipt as signed. */
    public final String a;
    /** The receipt's signature. */
    public final String b;
    /** The receipt, parsed. */
    public final JSONObject c;

    public PurchaseHistoryRecord(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.c = new JSONObject(json);
    }
}
