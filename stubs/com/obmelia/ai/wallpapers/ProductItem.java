// Stand-in for Play Billing's ProductDetails: a product the store offers. The store offers none until a test adds one
// to BillingClient.products.
package com.obmelia.ai.wallpapers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ProductItem {
    public final String productId;
    /** "inapp" or "subs". */
    public final String productType;
    /** A subscription's offers; null for an in-app product. */
    public final List<ProductDetail> offerDetails;
    private final OneTimeOffer oneTimeOffer;

    public ProductItem(String productId, String productType, OneTimeOffer oneTimeOffer, List<ProductDetail> offerDetails) {
        this.productId = productId;
        this.productType = productType;
        this.oneTimeOffer = oneTimeOffer;
        this.offerDetails = offerDetails;
    }

    /** Reads a product from Play's product details JSON. */
    public ProductItem(String json) throws JSONException {
        this(new JSONObject(json));
    }

    private ProductItem(JSONObject details) throws JSONException {
        this(details.getString("productId"), details.getString("type"),
                oneTimeOffer(details.optJSONObject("oneTimePurchaseOfferDetails")),
                offers(details.optJSONArray("subscriptionOfferDetails")));
    }

    private static OneTimeOffer oneTimeOffer(JSONObject offer) throws JSONException {
        return offer == null ? null : new OneTimeOffer(offer.getString("formattedPrice"), offer.optString("offerIdToken"));
    }

    private static List<ProductDetail> offers(JSONArray offers) throws JSONException {
        if (offers == null) {
            return null;
        }
        List<ProductDetail> details = new ArrayList<>();
        for (int i = 0; i < offers.length(); i++) {
            JSONArray phases = offers.getJSONObject(i).getJSONArray("pricingPhases");
            List<PricingPhase> pricingPhases = new ArrayList<>();
            for (int j = 0; j < phases.length(); j++) {
                JSONObject phase = phases.getJSONObject(j);
                pricingPhases.add(new PricingPhase(phase.getString("formattedPrice"), phase.getString("billingPeriod"),
                        phase.getInt("recurrenceMode")));
            }
            details.add(new ProductDetail(offers.getJSONObject(i).getString("offerIdToken"), new PricingPhases(pricingPhases)));
        }
        return details;
    }

    /** An in-app product's price and offer; null for a subscription (getOffer is the same, under the other name called). */
    public OneTimeOffer getOneTimeOffer() {
        return oneTimeOffer;
    }

    public OneTimeOffer getOffer() {
        return oneTimeOffer;
    }
}
