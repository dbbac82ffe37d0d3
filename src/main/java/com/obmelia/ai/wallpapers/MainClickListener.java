/*
 * One listener class serves several MainActivity buttons and picks its action from the kind fixed
 * at construction. Donation kinds hand a product id constant to
 * MainActivity.ensureBillingAndQuery. The other kinds start an activity, either viewing a URI or
 * opening ActivityFavorite.
 */
package com.obmelia.ai.wallpapers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obmelia.ai.wallpapers.activity.ActivityFavorite;
import com.obmelia.ai.wallpapers.activity.MainActivity;

/**
 * MainActivity's buttons, by kind: donate dialog 0, 2, 3, 4 buy the small, medium, large and extra
 * large donation and 1 rates the app; about dialog 5 the source code page, 6 the developer's apps,
 * 7 the developer's page; 8 the favourites button.
 */
public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                MainActivity.ensureBillingAndQuery(activity, MainActivity.SKU_ID_A);
                return;
            case 1:
                // The market URI needs a store app to handle it; when none does, startActivity
                // throws ActivityNotFoundException and the store's web page is opened instead.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
                return;
            case 2:
                MainActivity.ensureBillingAndQuery(activity, MainActivity.SKU_ID_B);
                return;
            case 3:
                MainActivity.ensureBillingAndQuery(activity, MainActivity.SKU_ID_C);
                return;
            case 4:
                MainActivity.ensureBillingAndQuery(activity, MainActivity.SKU_ID_D);
                return;
            case 5:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/demo_creator")));
                return;
            case 6:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")));
                return;
            case 7:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/demo_creator/")));
                return;
            // Any kind outside 0 to 7, not only 8, opens the favourites screen.
            default:
                activity.startActivity(new Intent(activity, ActivityFavorite.class));
        }
    }
}
