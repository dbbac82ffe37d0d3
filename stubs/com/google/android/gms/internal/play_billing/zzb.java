// Stand-in for Play Billing's internal helper (the library is replaced by the billing stand-in): reading a
// response code from a result intent, and logging.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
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

    /** The bundle's "RESPONSE_CODE"; 6 (error) when there is no bundle or no code in it. */
    public static int zzb(Bundle bundle, String tag) {
        if (bundle == null || !bundle.containsKey("RESPONSE_CODE")) {
            Log.w(tag, "Unexpected null or empty response code in the bundle.");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE", 6);
    }

    /** The bundle's "DEBUG_MESSAGE"; "" when there is none. */
    public static String zzg(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    /** A purchases query's extra params: the library version, and pending purchases enabled where supported. */
    public static Bundle zzd(boolean bundleApi, boolean apiV19, boolean pendingPurchases, boolean pendingSubscriptions,
                             String libraryVersion) {
        Bundle extraParams = new Bundle();
        extraParams.putString("playBillingLibraryVersion", libraryVersion);
        if (bundleApi && pendingPurchases) {
            extraParams.putBoolean("enablePendingPurchases", true);
        }
        if (apiV19 && pendingSubscriptions) {
            extraParams.putBoolean("enablePendingPurchaseForSubscriptions", true);
        }
        return extraParams;
    }

    public static void zzj(String tag, String message) {
        Log.v(tag, message);
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzl(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
