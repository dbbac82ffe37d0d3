// Stand-in for Play Billing's ProxyBillingActivity: the screen that shows Play's own billing dialogs and hands their
// result back through G.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivity extends Activity {
    /** Gets the dialog's response code and extras; may be null. */
    public ResultReceiver G;
}
