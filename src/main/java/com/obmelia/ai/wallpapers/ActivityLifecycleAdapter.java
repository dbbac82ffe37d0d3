/*
 * Both callbacks only check that activity is non-null and do nothing else, so a subclass may
 * override just the one it needs.
 */
package com.obmelia.ai.wallpapers;

import android.app.Activity;

public class ActivityLifecycleAdapter implements ActivityLifecycleListener {
    @Override
    public void onActivityStopped(Activity activity) {
        PurchaseSignatureVerifier.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityAvailable(Activity activity) {
        PurchaseSignatureVerifier.checkNotNullParameter(activity, "activity");
    }
}
