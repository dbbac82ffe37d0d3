package com.obmelia.ai.wallpapers;

import com.obmelia.ai.wallpapers.activity.MainActivity;

/**
 * The end of consuming a donation on the main screen (host MainActivity; index the donation's place
 * in MainActivity.PRODUCT_IDS): once consumed, the donation is counted and thanked for.
 */
public final class AcknowledgePurchaseListener implements BillingCallback {
    public final Object host;
    public final int index;

    public AcknowledgePurchaseListener(Object host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public void onBillingResult(BillingResult result) {
        if (result.responseCode == 0) {
            ((MainActivity) host).runOnUiThread(new SwitchRunnable(this, 17));
        }
    }
}
