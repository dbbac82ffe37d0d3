package com.obmelia.ai.wallpapers;

import android.content.Intent;
import android.view.View;

import com.obmelia.ai.wallpapers.activity.CollectionInnerActivity;
import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;
import com.obmelia.ai.wallpapers.activity.LoginActivity;

/**
 * The pro button of CollectionInnerActivity. premiumFlag 1 (collection not owned): the login screen
 * when signed out, else the collection's premium screen. premiumFlag 0 (owned): the button is only
 * a label.
 */
public final class PremiumClickListener implements View.OnClickListener {
    public final CollectionInnerActivity activity;
    public final int premiumFlag;

    public PremiumClickListener(CollectionInnerActivity activity, int premiumFlag) {
        this.activity = activity;
        this.premiumFlag = premiumFlag;
    }

    @Override
    public void onClick(View view) {
        if (premiumFlag == 0) {
            return;
        }
        if (activity.themeManager.getUsername().equals("nouser")) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        Intent intent = new Intent(activity, CollectionPremiumActivity.class);
        intent.putExtra("skuid", activity.skuId);
        intent.putExtra("collection_name", activity.collectionName);
        intent.putExtra("check", "no");
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
