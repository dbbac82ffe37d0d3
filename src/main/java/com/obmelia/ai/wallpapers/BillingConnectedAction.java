package com.obmelia.ai.wallpapers;

import com.android.billingclient.api.Purchase;
import com.obmelia.ai.wallpapers.activity.DesktopCollectionPremiumActivity;
import com.obmelia.ai.wallpapers.activity.MainActivity;

import java.util.List;

/**
 * Kind 16: the owned in-app purchases asked for after the desktop premium screen heard "already
 * owned" (host the DesktopCollectionPremiumActivity, result that answer): each is consumed again,
 * and a failed query shows the answer's message.
 * Kind 17: the billing connection made on the main screen for a donation (host MainActivity, result
 * the donation's product id): once connected, the product is asked for.
 */
public final class BillingConnectedAction implements ProductDetailsListener, BillingSetupListener {
    public final Object host;
    public final Object result;
    public final int kind;

    public BillingConnectedAction(Object host, Object result, int kind) {
        this.host = host;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        DesktopCollectionPremiumActivity activity = (DesktopCollectionPremiumActivity) host;
        if (billingResult.responseCode != 0) {
            activity.runOnUiThread(new SwitchRunnable(this, 6));
            return;
        }
        for (Object purchase : purchases) {
            activity.consumePurchase((Purchase) purchase);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.responseCode == 0) {
            ((MainActivity) host).queryInAppProducts((String) result);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    // Animated-image decoding (ImageDecoderWrapper's decoder): the header parsers and array pool it reads types with.
    public List parsers;
    public Object bufferPool;

    /** Decodes the source to a drawable of the asked size, held as a resource. */
    public static ReferenceHolder decodeSource(android.graphics.ImageDecoder.Source source, int width, int height,
            DecodeOptions options) throws java.io.IOException {
        android.graphics.drawable.Drawable drawable = android.graphics.ImageDecoder.decodeDrawable(source,
                (decoder, info, src) -> decoder.setTargetSize(width, height));
        return new ReferenceHolder() {
            public Class getType() { return android.graphics.drawable.Drawable.class; }
            public int getSize() { return width * height * 4; }
            public Object get() { return drawable; }
            public void clear() {
                if (drawable instanceof android.graphics.drawable.Animatable) {
                    ((android.graphics.drawable.Animatable) drawable).stop();
                }
            }
        };
    }
}
