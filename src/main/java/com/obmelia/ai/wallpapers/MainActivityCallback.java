/*
 * Handles backend replies, billing events and a Task result for MainActivity, and mode picks the
 * behaviour inside each callback. A status-update reply with code 200 restarts the activity. A
 * collections reply sets user type 1, 2 or 3 in appPrefs, posts the activity's pendingAction and
 * opens a billing connection with a mode 10 instance. After a setup that reports code 0, that
 * instance runs CallbackRunnable mode 3 on a new thread, while mode 9 queries purchase history
 * instead. Purchase updates and task completion also write to the activity's state.
 */
package com.obmelia.ai.wallpapers;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.obmelia.ai.wallpapers.activity.MainActivity;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MainActivityCallback implements ResultCallback, RequestListener, OnCompleteListener, ProductDetailsListener, PurchasesListener, BillingSetupListener {

    /**
     * Picks the branch in every callback method. The values seen here are 0, 1, 2, 6, 9 and 10,
     * and any other value takes each method's default branch.
     */
    public final int mode;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void handleResponse(JSONObject jsonObject) {
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0:
                try {
                    // getInt throws JSONException when the key is missing or not numeric, and the
                    // catch below only logs it.
                    int statusCode = jsonObject.getInt("status_code");
                    if (statusCode == 200) {
                        int id = jsonObject.getInt("id");
                        String message = jsonObject.getString("WALLPAPER_APP");
                        Log.d("API Responsesssdgw", "Status updated successfully. ID: " + id + ", Message: " + message);
                        Intent intent = mainActivity.getIntent();
                        // Finishing the activity and then starting it with its own launch intent
                        // replaces the screen with a new instance.
                        mainActivity.finish();
                        mainActivity.startActivity(intent);
                    } else {
                        Log.d("API Response", "Failed to update purchase status. Status code: " + statusCode);
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                return;

            default:
                try {
                    JSONArray collections = jsonObject.getJSONArray("user_collections");
                    if (collections.length() != 0) {
                        // Only the first collection is read; any later ones are ignored.
                        JSONArray categoryIds = collections.getJSONObject(0).getJSONArray("cat_ids");
                        int i = 0;
                        // A null category id marks a pro user; otherwise the ids are stored.
                        while (true) {
                            // Reached only when no element was null. An empty cat_ids array comes
                            // here at once and still gives user type 2.
                            if (i >= categoryIds.length()) {
                                // Strips the brackets from the array's JSON text, so [3,7] becomes
                                // 3,7. String elements keep their quotes, so ["a","b"] becomes
                                // "a","b".
                                String ids = categoryIds.toString().substring(1, categoryIds.toString().length() - 1);
                                Log.d("User Typesdfasf", ids);
                                mainActivity.appPrefs.setProUser(false);
                                categoryIds.toString();
                                // A delay of 0 still queues pendingAction behind the current
                                // message instead of running it now. new Handler() binds to the
                                // calling thread's Looper and throws if that thread has none.
                                new Handler().postDelayed(mainActivity.pendingAction, 0L);
                                mainActivity.pendingIndex = 2;
                                mainActivity.appPrefs.setCategoryIds(ids);
                                mainActivity.appPrefs.setUserType(2);
                                mainActivity.billingManager.startConnection(new MainActivityCallback(mainActivity, 10));
                                break;
                            } else if (categoryIds.isNull(i)) {
                                Log.d("User Typesdfasf", "Pro");
                                mainActivity.pendingIndex = 3;
                                mainActivity.appPrefs.setUserType(3);
                                mainActivity.appPrefs.setCategoryIds(null);
                                mainActivity.billingManager.startConnection(new MainActivityCallback(mainActivity, 10));
                                new Handler().postDelayed(mainActivity.pendingAction, 0L);
                                mainActivity.appPrefs.setProUser(true);
                                break;
                            } else {
                                i++;
                            }
                        }
                    } else {
                        // No collections means user type 1 with no stored category ids.
                        mainActivity.appPrefs.setUserType(1);
                        Log.d("User Typesdfasf", "free");
                        Handler handler = new Handler();
                        mainActivity.appPrefs.setProUser(false);
                        mainActivity.appPrefs.setCategoryIds(null);
                        handler.postDelayed(mainActivity.pendingAction, 0L);
                        mainActivity.billingManager.startConnection(new MainActivityCallback(mainActivity, 10));
                    }
                    // Runs after each of the three outcomes, but not after a JSON error, which
                    // returns first.
                    mainActivity.clearCachedData();
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("Error", "Error parsing JSON response");
                    return;
                }
        }
    }

    @Override
    public final boolean isActive() {
        return this.activity.isActive;
    }

    @Override
    public final void onError(com.android.volley.VolleyError error) {
        // Mode 1 logs the error's message; every other mode logs a fixed text.
        switch (mode) {
            case 1:
                Log.e("API Error", "Error occurred: " + error.getMessage());
                return;
            default:
                Log.e("Error", "Error occurred during API call");
                return;
        }
    }

    @Override
    public final void onResult(Object result) {
        // Both branches expect result to be a JSONObject.
        switch (mode) {
            case 0:
                // handleResponse switches on mode again, so mode 0 takes the status branch and
                // every other mode takes the collections branch.
                handleResponse((JSONObject) result);
                return;
            default:
                handleResponse((JSONObject) result);
                return;
        }
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingStatus) {
        switch (mode) {
            case 9:
                // Once billing is set up, query the in-app purchase history; the reply is logged.
                if (billingStatus.responseCode == 0) {
                    activity.billingManager.queryPurchaseHistoryAsync("inapp", new ResponseHandler(this, 21));
                }
                return;
            default:
                if (billingStatus.responseCode == 0) {
                    // Work runs off the calling thread, and only after a successful setup; the
                    // executor's thread ends once that work is done.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new CallbackRunnable(this, 3));
                    executor.shutdown();
                }
                return;
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {}

    @Override
    public final void onPurchasesUpdated(BillingResult billingStatus, List list) {
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 6:
                if (billingStatus.responseCode == 0) {
                    // A successful update with an empty list does nothing.
                    if (list.size() > 0) {
                        mainActivity.handlePurchases(list);
                    }
                } else {
                    // A non-zero code is handed to SwitchRunnable mode 14, which runs on the UI
                    // thread.
                    mainActivity.runOnUiThread(new SwitchRunnable(this, 14));
                }
                return;

            default:
                // Other modes react only to failures, through SwitchRunnable mode 15, and drop the
                // purchase lists of successful updates.
                if (billingStatus.responseCode != 0) {
                    mainActivity.runOnUiThread(new SwitchRunnable(this, 15));
                }
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 2:
                // The task's outcome is never checked, so these fixed values are written whether
                // it succeeded or failed.
                mainActivity.appPrefs.setUsername("nouser");
                mainActivity.appPrefs.setUserAge(999999999);
                mainActivity.appPrefs.setProUser(false);
                return;

            default:
                mainActivity.appPrefs.setUsername("nouser");
                mainActivity.appPrefs.setUserAge(999999999);
                // Unlike mode 2, the default branch also resets the user type to 1.
                mainActivity.appPrefs.setUserType(1);
                mainActivity.appPrefs.setProUser(false);
                return;
        }
    }
}
