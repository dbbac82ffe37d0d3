/*
 * Shows a short toast about a purchase for the product at index in MainActivity.PRODUCT_IDS when
 * run. Mode 0 reports a pending purchase. Any other mode reports an unknown status and then calls
 * the activity's saveNotificationPref.
 */
package com.obmelia.ai.wallpapers;

import android.widget.Toast;

import com.obmelia.ai.wallpapers.activity.MainActivity;

public final class PurchaseStatusRunnable implements Runnable {
    public final int mode;

    public PurchaseStatusRunnable(MainActivity activity, int index, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int index = this.index;
        MainActivity activity = this.activity;
        switch (mode) {
            case 0 -> Toast.makeText(activity.getApplicationContext(), "Purchase Item " + MainActivity.PRODUCT_IDS.get(index) + " Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
            // Every mode other than 0 lands here, so the preference is saved for each non-pending
            // status.
            default -> {
                Toast.makeText(activity.getApplicationContext(), "Purchase Item " + MainActivity.PRODUCT_IDS.get(index) + " Purchase Status Unknown", Toast.LENGTH_SHORT).show();
                activity.saveNotificationPref();
            }
        }
    }

    public final MainActivity activity;

    public final int index;
}
