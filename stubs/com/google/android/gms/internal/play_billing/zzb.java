// Stand-in for Play Billing's internal helper (the library is replaced by the billing stand-in): reading a
// response code from a result intent, and logging.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public final class zzb {

    /** The intent's "RESPONSE_CODE" extra; 6 (error) when there is no intent or no code in it. */
    public static int zzc(Intent intent, String tag) {
        if (intent == null || intent.getExtras() == null || !intent.hasExtra("RESPONSE_CODE")) {
            Log.w(tag, "Unexpected null or empty response code in the result intent.");
            return 6;
        }
        return intent.getIntExtra("RESPONSE_CODE", 6);
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }
}
