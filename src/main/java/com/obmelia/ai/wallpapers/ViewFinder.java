package com.obmelia.ai.wallpapers;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.firebase.auth.AuthCredential;

/**
 * View-binding helper: finds a view by id among the children of a bound root. Also the base of the
 * sign-in states (SuccessState) and home of a few static helpers used by library cases.
 */
public class ViewFinder {

    /**
     * Looks the id up under each direct child of rootView, skipping the root itself; null when it
     * is not there or rootView has no children.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The credential the account's provider signed in with. */
    public static AuthCredential getCredential(UserAccount account) {
        return account.credential;
    }

    public static Cursor query(Database database, SqlQuery query) {
        return database.query(query);
    }

    /**
     * Sign-in methods are named after their providers ("google.com", "password", "emailLink"), so
     * the provider id is the method itself.
     */
    public static String signInMethodToProviderId(String method) {
        return method;
    }

    /** A failed billing call (call type, failure code and result) as the billing logger publishes it. */
    public static String buildEvent(int code, int call, BillingResult result) {
        return "Billing call " + call + " failed (" + code + "): " + result.responseCode + " " + result.debugMessage;
    }

    /** Checks a billing service answer to a purchases query: OK (code 1) when it holds its three lists. */
    public static CodedResult checkResponse(String method, Bundle response) {
        if (response == null) {
            zzb.zzk("BillingClient", method + " got null owned items list");
            return new CodedResult(BillingResults.INTERNAL_ERROR, 54);
        }
        int responseCode = zzb.zzb(response, "BillingClient");
        if (responseCode != 0) {
            zzb.zzk("BillingClient", method + " failed. Response code: " + responseCode);
            return new CodedResult(BillingResults.create(responseCode, zzb.zzg(response, "BillingClient")), 23);
        }
        if (response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST") == null
                || response.getStringArrayList("INAPP_PURCHASE_DATA_LIST") == null
                || response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST") == null) {
            zzb.zzk("BillingClient", "Bundle returned from " + method + " doesn't contain required fields.");
            return new CodedResult(BillingResults.INTERNAL_ERROR, 55);
        }
        return new CodedResult(BillingResults.OK, 1);
    }
}
