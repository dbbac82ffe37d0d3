// Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails: an in-app product's price.
package com.obmelia.ai.wallpapers;

public final class OneTimeOffer {
    /** The price as shown, for example "$4.00". */
    public final String formattedPrice;

    public OneTimeOffer(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }
}
