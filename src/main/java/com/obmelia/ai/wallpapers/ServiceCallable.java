/*
 * Callable that, when run, invokes zzg on the client's billing service and returns its result. The
 * call passes the stored API version, the app's package name, the SKU, the product type, a null
 * argument and the extra bundle.
 */
package com.obmelia.ai.wallpapers;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    public final BillingServiceClient service;
    public final int apiVersion;
    public final String sku;
    public final String productType;
    public final Bundle extraParams;

    public ServiceCallable(BillingServiceClient client, int apiVersion, String sku, String productType, ServiceResponseListener listener, Bundle extraParams) {
        this.service = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.productType = productType;
        this.extraParams = extraParams;
    }

    @Override
    public Object call() throws RemoteException {
        BillingServiceClient client = this.service;
        // The package name is read from the client's context each time call runs, not at
        // construction.
        String packageName = client.context.getPackageName();
        return client.billingService.zzg(this.apiVersion, packageName, this.sku, this.productType, null, this.extraParams);
    }
}
