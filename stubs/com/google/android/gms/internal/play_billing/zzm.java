// Stand-in for Play Billing's connection to the store's billing service (the library is replaced by the billing
// stand-in): the calls made through it.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzm {
    /** Asks the service for the details of one product; the answer's "RESPONSE_CODE" tells how it went. */
    Bundle zzg(int apiVersion, String packageName, String sku, String productType, String developerPayload, Bundle extraParams) throws RemoteException;
}
