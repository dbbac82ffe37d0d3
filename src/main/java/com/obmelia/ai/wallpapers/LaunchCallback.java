package com.obmelia.ai.wallpapers;

import android.app.Activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;
import com.obmelia.ai.wallpapers.activity.DesktopCollectionPremiumActivity;
import com.obmelia.ai.wallpapers.activity.MainActivity;
import com.obmelia.ai.wallpapers.activity.WallpaperDetails;

import java.util.ArrayList;

/**
 * Kinds 21, 22 and 23: the answer to a one-product query before a purchase, on the mobile premium
 * screen, the desktop premium screen and the main screen (donations). The product found is put up
 * for sale with the host's billing client; none found shows "Purchase Item ... not Found".
 * Kind 24: the user's download record was read on the wallpaper screen (host WallpaperDetails), so
 * the wallpaper is downloaded and the download counted.
 */
public final class LaunchCallback implements ProductDetailsListener2, OnSuccessListener<DocumentSnapshot> {
    public final int kind;
    public final Object host;
    /** Kind 24: the download count handed on by the caller. */
    public final Object productType;
    /** Kind 24: the record's document id. */
    public final Object productId;

    public LaunchCallback(int kind, Object host, Object productType, Object productId) {
        this.kind = kind;
        this.host = host;
        this.productType = productType;
        this.productId = productId;
    }

    /** Kind 0: a client made from config, with fallback in productType. */
    public LaunchCallback(FallbackValue fallback, ClientConfig config) {
        this(0, config, fallback, null);
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, ArrayList productDetails) {
        if (productDetails.isEmpty()) {
            ((Activity) host).runOnUiThread(new SwitchRunnable(this, kind == 21 ? 0 : kind == 22 ? 5 : 13));
            return;
        }
        BillingClient billingClient = kind == 21 ? ((CollectionPremiumActivity) host).billingClient
                : kind == 22 ? ((DesktopCollectionPremiumActivity) host).billingClient
                : ((MainActivity) host).billingManager;
        ArrayList<ProductParams> productParams = new ArrayList<>();
        for (Object product : productDetails) {
            ActionHandler params = new ActionHandler();
            params.setDetails((ProductItem) product);
            productParams.add(params.buildParams());
        }
        FlowParamsBuilder flowParams = FlowParams.newBuilder();
        flowParams.productParams = productParams;
        billingClient.launchBillingFlow((Activity) host, flowParams.build());
    }

    @Override
    public void onSuccess(DocumentSnapshot snapshot) {
        WallpaperDetails details = (WallpaperDetails) host;
        new FileDownloadTask(1, details, details.wallpaperId).execute(details.imageUrl);
        details.sendDownloadUpdate(details, Integer.parseInt(details.wallpaperId));
    }
}
