package com.obmelia.ai.wallpapers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;

/**
 * Taps on the mobile premium screen. 0, 4 and 5 pick an option by checking its radio button
 * (lifetime, this collection, subscription); 1 buys the checked option; 2 opens the privacy policy
 * named in the terms line; 3 closes the screen.
 */
public final class CollectionPremiumClickListener implements View.OnClickListener {
    public final CollectionPremiumActivity activity;
    public final int action;

    public CollectionPremiumClickListener(CollectionPremiumActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.radioButton2.setChecked(true);
                return;
            case 1:
                if (activity.radioButton1.isChecked()) {
                    CollectionPremiumActivity.connectAndQuery(activity, CollectionPremiumActivity.currentSku);
                } else if (activity.radioButton2.isChecked()) {
                    CollectionPremiumActivity.connectAndQuery(activity, ApiConfig.productId);
                } else if (activity.radioButtonSec.isChecked()) {
                    // The subscription is bought through its own connection, whose listener asks
                    // for the subscription's offer and starts the flow.
                    activity.billingClient = new BillingClient(activity, activity);
                    activity.billingClient.startConnection(new CollectionPremiumListener(activity, 2));
                }
                return;
            case 2:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
                return;
            case 3:
                activity.finish();
                return;
            case 4:
                activity.radioButton1.setChecked(true);
                return;
            default:
                activity.radioButtonSec.setChecked(true);
        }
    }
}
