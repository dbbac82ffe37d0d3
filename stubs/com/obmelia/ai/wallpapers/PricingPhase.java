// Stand-in for Play Billing's ProductDetails.PricingPhase.
package com.obmelia.ai.wallpapers;

public final class PricingPhase {
    /** The price as shown, for example "$4.00". */
    public final String formattedPrice;
    /** An ISO 8601 duration, for example "P1M". */
    public final String billingPeriod;
    /** 1 infinite recurring, 2 finite recurring, 3 non recurring. */
    public final int recurrenceMode;

    public PricingPhase(String formattedPrice, String billingPeriod, int recurrenceMode) {
        this.formattedPrice = formattedPrice;
        this.billingPeriod = billingPeriod;
        this.recurrenceMode = recurrenceMode;
    }
}
