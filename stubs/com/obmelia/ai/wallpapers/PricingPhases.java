// Stand-in for Play Billing's ProductDetails.PricingPhases: a subscription offer's phases, in order.
package com.obmelia.ai.wallpapers;

import java.util.List;

public final class PricingPhases {
    public final List<PricingPhase> phases;

    public PricingPhases(List<PricingPhase> phases) {
        this.phases = phases;
    }
}
