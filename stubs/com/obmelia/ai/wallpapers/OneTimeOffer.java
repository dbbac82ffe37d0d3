// Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails: an in-app product's price and offer.
package com.obmelia.ai.wallpapers;

public final class OneTimeOffer {
    /** The price as shown, for example "$4.00". */
    public final String formattedPrice;
    /** The offer a purchase flow buys. */
    public final String offerToken;

    public OneTimeOffer(String formattedPrice, String offerToken) {
        this.formattedPrice = formattedPrice;
        this.offerToken = offerToken;
    }
}
