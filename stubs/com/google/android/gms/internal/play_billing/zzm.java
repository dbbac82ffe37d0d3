// Stand-in for Play Billing's connection to the store's billing service (the library is replaced by the billing
// stand-in): the calls made through it.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzm {
    /** Asks the service for the details of one product; the answer's "RESPONSE_CODE" tells how it went. */
    Bundle zzg(int apiVersion, String packageName, String sku, String productType, String developerPayload, Bundle extraParams) throws RemoteException;

    /** Consumes a purchase; answers the response code. */
    int zza(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    /** Acknowledges a purchase. */
    Bundle zzd(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) throws RemoteException;

    /** Consumes a purchase. */
    Bundle zze(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) throws RemoteException;

    /** Asks for the intent that buys one product. */
    Bundle zzf(int apiVersion, String packageName, String sku, String productType, String developerPayload) throws RemoteException;

    /** One page of the purchase history. */
    Bundle zzh(int apiVersion, String packageName, String productType, String continuationToken, Bundle extraParams) throws RemoteException;

    /** One page of the purchases held. */
    Bundle zzi(int apiVersion, String packageName, String productType, String continuationToken) throws RemoteException;

    /** One page of the purchases held, with extra params. */
    Bundle zzj(int apiVersion, String packageName, String productType, String continuationToken, Bundle extraParams) throws RemoteException;

    /** The details of the products in query's "ITEM_ID_LIST". */
    Bundle zzl(int apiVersion, String packageName, String productType, Bundle query, Bundle extraParams) throws RemoteException;
}
