/*
 * Billing callback that, when a purchase result arrives, records the purchase locally and reports
 * it to the update-purchase-status endpoint. The action value chosen at construction picks the
 * path. Action 0 needs response code 0 and c() equal to 1; it then saves preferences for each
 * product matching the activity's current SKU and sends the product id and purchase code. Any
 * other action needs only response code 0 and sends the purchase code alone. Server responses go
 * to handlers built around the activity and the loading dialog.
 */
package com.obmelia.ai.wallpapers;

import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseAcknowledger implements BillingCallback {
    /**
     * 0 selects the product-matching path; every other value, negatives included, takes the
     * default branch.
     */
    public final int action;
    public final CollectionPremiumActivity activity;
    public final LoadingDialog listener;
    public final Purchase purchase;

    public PurchaseAcknowledger(CollectionPremiumActivity activity, Purchase purchase, LoadingDialog loadingDialog, int action) {
        this.action = action;
        this.activity = activity;
        this.purchase = purchase;
        this.listener = loadingDialog;
    }

    @Override
    public final void onBillingResult(BillingResult billingResult) {
        int action = this.action;
        LoadingDialog listener = this.listener;
        CollectionPremiumActivity activity = this.activity;
        Purchase purchase = this.purchase;
        switch (action) {
            case 0:
                // Both conditions must hold; otherwise this method saves nothing, sends nothing
                // and does not touch the dialog.
                if (billingResult.responseCode == 0 && purchase.c() == 1) {
                    for (int i = 0; i < purchase.b().size(); i++) {
                        // Each entry of b() equal to the static currentSku triggers its own save
                        // and request, so a list holding the SKU twice sends two requests.
                        if (purchase.b().get(i).equals(CollectionPremiumActivity.currentSku)) {
                            CollectionPremiumActivity.savePreference(activity, purchase.b().get(i), true);
                            AppPrefsHolder holder = activity.prefs;
                            String skuid = activity.skuid;
                            // The editor is stored in holder.secondary before use, and apply() on
                            // it commits asynchronously; the SKU id is written as both key and
                            // value.
                            SharedPreferences.Editor editor = ((SharedPreferences) holder.primary).edit();
                            holder.secondary = editor;
                            editor.putString(skuid, skuid);
                            ((SharedPreferences.Editor) holder.secondary).apply();
                            Log.d("testasfbvjeqwbegvbjmn", purchase.b().get(0));
                            String username = activity.prefs.getUsername();
                            String productId = purchase.b().get(i);
                            String purchaseCode = purchase.a();
                            String url = ApiConfig.BASE_URL + "/update-purchase-status";
                            JSONObject body = new JSONObject();
                            // A JSONException is only printed, so the request still goes out with
                            // whatever fields were set before the failure.
                            try {
                                body.put("cat_id", productId);
                                body.put("purchase_code", purchaseCode);
                            } catch (JSONException exception) {
                                exception.printStackTrace();
                            }
                            // These request arguments differ from the default branch only in the
                            // success handler class, listener code 6 instead of 7, and a trailing
                            // 1 instead of 2.
                            RequestQueueProvider.getInstance(activity).add(new AuthenticatedGetRequest(activity, 1,
                                    url, body,
                                    new ActionHandler(activity, listener, 15),
                                    new CollectionPremiumListener(activity, 6), username, 1));
                        }
                    }
                }
                break;
            default:
                // No check on c() or on the current SKU here; any response code 0 sends only
                // purchase_code, and the log reads entry 0 of b(), which throws if b() is empty.
                if (billingResult.responseCode == 0) {
                    Log.d("tesgsta", purchase.b().get(0));
                    String username = activity.prefs.getUsername();
                    String purchaseCode = purchase.a();
                    String url = ApiConfig.BASE_URL + "/update-purchase-status";
                    JSONObject body = new JSONObject();
                    try {
                        body.put("purchase_code", purchaseCode);
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                    RequestQueueProvider.getInstance(activity).add(new AuthenticatedGetRequest(activity, 1,
                            url, body,
                            new DynamicHolder(activity, listener, 15),
                            new CollectionPremiumListener(activity, 7), username, 2));
                }
        }
    }
}
