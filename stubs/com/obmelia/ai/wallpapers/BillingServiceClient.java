// Stand-in for Play Billing's client side of the billing service connection (the library is replaced by the
// billing stand-in): what the library copies read from it.
package com.obmelia.ai.wallpapers;

import android.content.Context;
import com.google.android.gms.internal.play_billing.zzm;

public final class BillingServiceClient {
    public Context context;
    /** The connected service; null until a connection is made, which nothing here does. */
    public zzm billingService;
}
