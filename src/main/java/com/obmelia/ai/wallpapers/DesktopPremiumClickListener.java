package com.obmelia.ai.wallpapers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obmelia.ai.wallpapers.activity.DesktopCollectionPremiumActivity;

/**
 * Taps on the desktop premium screen: 0 opens the privacy policy named in the terms line, 1 closes
 * the screen, 2 buys the collection shown, connecting billing first when it is not ready.
 */
public final class DesktopPremiumClickListener implements View.OnClickListener {
    public final DesktopCollectionPremiumActivity activity;
    public final int action;

    public DesktopPremiumClickListener(DesktopCollectionPremiumActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
                return;
            case 1:
                activity.finish();
                return;
            default:
                if (activity.billingClient.isReady()) {
                    activity.queryInAppDetails(DesktopCollectionPremiumActivity.currentSku);
                } else {
                    activity.billingClient = new BillingClient(activity, activity);
                    activity.billingClient.startConnection(new AppPrefsHolder(16, activity, DesktopCollectionPremiumActivity.currentSku));
                }
        }
    }
}
