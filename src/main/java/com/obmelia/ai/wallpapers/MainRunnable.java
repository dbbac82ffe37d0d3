package com.obmelia.ai.wallpapers;

import android.widget.Toast;

import com.obmelia.ai.wallpapers.activity.MainActivity;

/**
 * MainActivity's posted work, by kind: 0 a cancelled purchase, 1 a failed one and 2 one whose
 * signature does not check out (each a notice); 3 after the entitlement reply, shows the current
 * tab afresh so its lists use the new user type; 4 lets the splash screen go.
 */
public final class MainRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                Toast.makeText(activity, "Purchase Canceled", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                Toast.makeText(activity, "Error: the purchase did not go through", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                Toast.makeText(activity, "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                activity.bottomNavigation.setSelectedItemId(activity.bottomNavigation.getSelectedItemId());
                return;
            default:
                activity.isActive = false;
        }
    }
}
