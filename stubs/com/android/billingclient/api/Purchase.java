// Stand-in for Play Billing's Purchase, under the member names the app calls. A store that has been paid nothing
// holds none: only a test makes one and adds it to BillingClient.purchases.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Read from its receipt, a JSON object with "orderId", "productIds" (an array), "purchaseState" (a PurchaseState
 * value), "purchaseToken", "purchaseTime" and "acknowledged".
 */
public class Purchase {
    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    /** The receipt as signed. */
    public final String a;
    /** The receipt's signature. */
    public final String b;
    /** The receipt, parsed. */
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.c = new JSONObject(json);
    }

    /** The order id. */
    public String a() {
        return c.optString("orderId");
    }

    /** The products bought. */
    public List<String> b() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            products.add(ids.optString(i));
        }
        return products;
    }

    /** A PurchaseState value. */
    public int c() {
        return c.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE);
    }

    /** The purchase token. */
    public String d() {
        return c.optString("purchaseToken");
    }

    public int getPurchaseState() {
        return c();
    }

    public String getPurchaseToken() {
        return d();
    }
}
