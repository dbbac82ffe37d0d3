/*
 * Handles the billing result for a purchase made in DesktopCollectionPremiumActivity. Nothing
 * happens unless the response code is 0. Kind 0 also requires purchase.c() to be 1. It then goes
 * through the strings from purchase.b(): each one equal to currentSku is saved as a true
 * preference, and its entry in the helper's preferences is updated. It is then sent with
 * submitDesktopPurchase. Any other kind submits the first string directly.
 */
package com.obmelia.ai.wallpapers;

import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.obmelia.ai.wallpapers.activity.DesktopCollectionPremiumActivity;

public final class PurchaseResultListener implements BillingCallback {
    public final int kind;
    public final DesktopCollectionPremiumActivity activity;
    public final Purchase purchase;
    public final LoadingDialog loadingDialog;

    public PurchaseResultListener(DesktopCollectionPremiumActivity activity, Purchase purchase, LoadingDialog loadingDialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.purchase = purchase;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final void onBillingResult(BillingResult billingResult) {
        switch (this.kind) {
            case 0:
                if (billingResult.responseCode == 0 && this.purchase.c() == 1) {
                    for (int i = 0; i < this.purchase.b().size(); i++) {
                        if (((String) this.purchase.b().get(i)).equals(DesktopCollectionPremiumActivity.currentSku)) {
                            DesktopCollectionPremiumActivity.saveBooleanPref(this.activity, (String) this.purchase.b().get(i), true);
                            AppPrefsHolder appPrefsHolder = this.activity.appHelper;
                            String skuId = this.activity.skuId;
                            // The new editor is stored on the helper before apply, so the helper's
                            // editor field always points to the last editor used.
                            SharedPreferences.Editor edit = ((SharedPreferences) appPrefsHolder.preferences).edit();
                            appPrefsHolder.editor = edit;
                            // skuId is stored as its own key and value.
                            edit.putString(skuId, skuId);
                            ((SharedPreferences.Editor) appPrefsHolder.editor).apply();
                            // The id sent is the string with its first character removed, parsed
                            // as an int and turned back into text. For example, "x012" becomes
                            // "12". A remainder that is not numeric throws NumberFormatException.
                            DesktopCollectionPremiumActivity.submitDesktopPurchase(this.activity, this.activity.appHelper.getUsername(), String.valueOf(Integer.parseInt(((String) this.purchase.b().get(i)).substring(1))), this.purchase.a(), this.loadingDialog);
                        }
                    }
                    return;
                }
                return;
            default:
                if (billingResult.responseCode == 0) {
                    // Other kinds skip the currentSku match and the preference writes, and they
                    // always use the first string.
                    Log.d("tesgsta", ((String) this.purchase.b().get(0)) + " " + this.purchase.a());
                    DesktopCollectionPremiumActivity.submitDesktopPurchase(this.activity, this.activity.appHelper.getUsername(), String.valueOf(Integer.parseInt(((String) this.purchase.b().get(0)).substring(1))), this.purchase.a(), this.loadingDialog);
                    return;
                }
                return;
        }
    }
}
