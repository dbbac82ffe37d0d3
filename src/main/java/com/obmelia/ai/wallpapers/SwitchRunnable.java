/*
 * Runs one of many small actions chosen by kind, casting payload to the type that kind expects, so
 * a mismatched payload throws ClassCastException when run. Several kinds show a Toast on a premium
 * or main activity, naming a missing product id or a BillingResult debug message. Other kinds
 * record a donation, open the search screen, poll a foreground service's preferences, flush and
 * close an okio sink and source, or hand a task to an executor. Kinds 3, 8, 14, 15 and 16 do
 * nothing, and kinds 10 and 12 only sleep.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import com.obmelia.ai.wallpapers.activity.ActivitySearch;
import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;
import com.obmelia.ai.wallpapers.activity.DesktopCollectionPremiumActivity;
import com.obmelia.ai.wallpapers.activity.MainActivity;
import com.obmelia.ai.wallpapers.activity.SearchSuggestionRed;
import com.obmelia.ai.wallpapers.activity.SearchSuggestionReds;
import com.obmelia.ai.wallpapers.services.MyForegroundService;

import java.io.IOException;
import java.util.ArrayList;

import okio.Buffer;

public final class SwitchRunnable implements Runnable {
    /**
     * Its type depends on kind: each branch casts it, and the default branch reads it as a
     * TaskCoordinator.
     */
    public final Object payload;
    public final int kind;

    public SwitchRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Branches that show a Toast must run on a thread with a Looper, such as the main thread,
        // because Toast.makeText needs one.
        switch (kind) {
            case 0: {
                LaunchCallback callback = (LaunchCallback) payload;
                String itemId = (String) callback.productId;
                CollectionPremiumActivity instance = (CollectionPremiumActivity) callback.host;
                // An id of abc gives the text "Purchase Item abc not Found"; kinds 5 and 13 build
                // the same text for other activities.
                Toast.makeText(instance.getApplicationContext(), "Purchase Item " + itemId + " not Found", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                DynamicHolder holder = (DynamicHolder) payload;
                BillingResult br = (BillingResult) holder.primary;
                CollectionPremiumActivity activity = (CollectionPremiumActivity) holder.secondary;
                // The text starts with a space, so a debug message of Timeout shows as " Error
                // Timeout". Kinds 2, 6, 7, 9 and 11 build the same text from other holders.
                Toast.makeText(activity.getApplicationContext(), " Error " + br.debugMessage, Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                AppPrefsHolder holder = (AppPrefsHolder) payload;
                BillingResult br = (BillingResult) holder.primary;
                CollectionPremiumActivity activity = (CollectionPremiumActivity) holder.secondary;
                Toast.makeText(activity.getApplicationContext(), " Error " + br.debugMessage, Toast.LENGTH_SHORT).show();
                return;
            }
            case 3:
                return;
            case 4: {
                AppPrefsHolder holder = (AppPrefsHolder) payload;
                DesktopCollectionPremiumActivity activity = (DesktopCollectionPremiumActivity) holder.secondary;
                Toast.makeText(activity.getApplicationContext(), "Service Disconnected ", Toast.LENGTH_SHORT).show();
                return;
            }
            case 5: {
                LaunchCallback callback = (LaunchCallback) payload;
                String itemId = (String) callback.productId;
                DesktopCollectionPremiumActivity instance = (DesktopCollectionPremiumActivity) callback.host;
                Toast.makeText(instance.getApplicationContext(), "Purchase Item " + itemId + " not Found", Toast.LENGTH_SHORT).show();
                return;
            }
            case 6: {
                BillingConnectedAction holder = (BillingConnectedAction) payload;
                BillingResult br = (BillingResult) holder.result;
                DesktopCollectionPremiumActivity activity = (DesktopCollectionPremiumActivity) holder.host;
                Toast.makeText(activity.getApplicationContext(), " Error " + br.debugMessage, Toast.LENGTH_SHORT).show();
                return;
            }
            case 7: {
                ActionHandler holder = (ActionHandler) payload;
                BillingResult br = (BillingResult) holder.primary;
                DesktopCollectionPremiumActivity activity = (DesktopCollectionPremiumActivity) holder.secondary;
                Toast.makeText(activity.getApplicationContext(), " Error " + br.debugMessage, Toast.LENGTH_SHORT).show();
                return;
            }
            case 8:
                return;
            case 9: {
                PurchaseCallbacks holder = (PurchaseCallbacks) payload;
                PaginatedTask outer = holder.owner;
                DesktopPremiumCallbacks owner = (DesktopPremiumCallbacks) outer.target;
                BillingResult br = (BillingResult) outer.payload;
                // Kinds 9 and 11 both reach the activity through the holder's PaginatedTask, whose
                // target is the callbacks object and whose payload is the BillingResult.
                Toast.makeText(owner.activity.getApplicationContext(), " Error " + br.debugMessage, Toast.LENGTH_SHORT).show();
                return;
            }
            case 10:
                try {
                    // Blocks whichever thread runs this for one second. An interrupt is printed
                    // and swallowed, and because sleep clears the interrupt status when it throws,
                    // the interrupt is not visible afterwards.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return;
            case 11: {
                PurchaseCallbacks holder = (PurchaseCallbacks) payload;
                PaginatedTask outer = holder.owner;
                DesktopPremiumCallbacks owner = (DesktopPremiumCallbacks) outer.target;
                BillingResult br = (BillingResult) outer.payload;
                Toast.makeText(owner.activity.getApplicationContext(), " Error " + br.debugMessage, Toast.LENGTH_SHORT).show();
                return;
            }
            case 12:
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return;
            case 13: {
                LaunchCallback callback = (LaunchCallback) payload;
                String itemId = (String) callback.productId;
                MainActivity instance = (MainActivity) callback.host;
                Toast.makeText(instance.getApplicationContext(), "Purchase Item " + itemId + " not Found", Toast.LENGTH_SHORT).show();
                return;
            }
            case 14:
                return;
            case 15:
                return;
            case 16:
                return;
            case 17: {
                AcknowledgePurchaseListener instance = (AcknowledgePurchaseListener) payload;
                Object readOwner = instance.host;
                ArrayList productIds = MainActivity.PRODUCT_IDS;
                int index = instance.index;
                // index must lie within MainActivity.PRODUCT_IDS, or get throws
                // IndexOutOfBoundsException; the product id is used as the preference key.
                String productId = (String) productIds.get(index);
                SharedPreferences prefs = ((MainActivity) readOwner).getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                // A missing key counts as 0, so the first donation stores 1 and a stored 2 becomes
                // 3.
                int donationCount = prefs.getInt(productId, 0) + 1;
                Object writeOwner = instance.host;
                int writeIndex = instance.index;
                // The same host and index are read again, so the write goes to the same key that
                // was read.
                String writeProductId = (String) productIds.get(writeIndex);
                SharedPreferences writePrefs = ((MainActivity) writeOwner).getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                // commit writes synchronously on the current thread, and the Toast and
                // saveNotificationPref follow whether or not it succeeded.
                writePrefs.edit().putInt(writeProductId, donationCount).commit();
                MainActivity mainActivity = (MainActivity) instance.host;
                Toast.makeText(mainActivity.getApplicationContext(), "Thank you for donation", Toast.LENGTH_SHORT).show();
                ((MainActivity) instance.host).saveNotificationPref();
            }
            return;
            case 18: {
                SearchSuggestionRed instance = (SearchSuggestionRed) payload;
                // Hides the progress bar and shows the content before leaving, so the screen is
                // not left in its loading state.
                instance.progressBar.setVisibility(View.GONE);
                instance.contentLayout.setVisibility(View.VISIBLE);
                String searchTerm = instance.searchInput.getText().toString();
                Intent intent = new Intent(instance, ActivitySearch.class);
                intent.putExtra("search", searchTerm);
                intent.putExtra("testingFull", instance.testingFull);
                intent.putExtra("comparedvalue", instance.comparedValue);
                // Only this branch adds FLAG_ACTIVITY_NEW_TASK. Kind 19 starts the same activity
                // without it and takes its extras from its own intent instead of from fields.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                instance.startActivity(intent);
                return;
            }
            case 19: {
                SearchSuggestionReds instance = (SearchSuggestionReds) payload;
                instance.progressBar.setVisibility(View.GONE);
                instance.contentLayout.setVisibility(View.VISIBLE);
                String searchTerm = instance.searchInput.getText().toString();
                // This screen keeps neither extra, so they are passed on from its own intent.
                Intent intent = new Intent(instance, ActivitySearch.class);
                intent.putExtra("search", searchTerm);
                intent.putExtra("testingFull", instance.getIntent().getStringExtra("testingFull"));
                intent.putExtra("comparedvalue", instance.getIntent().getStringExtra("comparedvalue"));
                instance.startActivity(intent);
                return;
            }
            case 20:
                new AlphaAnimation(0.0F, 1.0F).setDuration(490L);
                return;
            case 21: {
                MyForegroundService instance = (MyForegroundService) payload;
                String status = instance.prefs.getUsername();
                // getUsername and getOrderConf must not return null, because equals is called on
                // their results. Both branches repost this same runnable after getChangeTimeN, so
                // the check keeps repeating on the handler.
                if (status.equals("nouser")) {
                    // With no user, the service is put in STATE_NO_USER and the order setting is
                    // not read.
                    MyForegroundService.applyState(instance, MyForegroundService.STATE_NO_USER);
                    // postDelayed takes milliseconds, so getChangeTimeN is the polling interval in
                    // ms.
                    instance.handler.postDelayed(this, instance.prefs.getChangeTimeN());
                } else {
                    String conf = instance.prefs.getOrderConf();
                    if (conf.equals("order_conf_f")) {
                        // The pending task is posted to the handler stored with it, not to
                        // instance.handler, and the service state is left as it was.
                        HandlerTask lifecycle = instance.pendingTask;
                        ((Handler) lifecycle.handler).post((Runnable) lifecycle.task);
                    } else {
                        MyForegroundService.applyState(instance, MyForegroundService.STATE_DEFAULT);
                    }
                    instance.handler.postDelayed(this, instance.prefs.getChangeTimeN());
                }
            }
            return;
            case 22: {
                SinkCloser safeSink = (SinkCloser) payload;
                // Each step has its own try, so a failed write still lets the sink and source be
                // closed. Every IOException goes to the listener's onError instead of propagating.
                try {
                    if (safeSink.sink != null) {
                        Buffer buf = safeSink.buffer;
                        // okio's write(buffer, count) moves the bytes out of the buffer, so all
                        // buffered bytes go to the sink and the buffer ends empty. An empty buffer
                        // is skipped.
                        if (buf.size() > 0L) {
                            safeSink.sink.write(buf, buf.size());
                        }
                    }
                } catch (IOException e) {
                    ((TaskCoordinator) safeSink.listener).onError(e);
                }
                Buffer buffer = safeSink.buffer;
                buffer.getClass();
                try {
                    // The sink is closed before the source, and a null sink or source is skipped.
                    if (safeSink.sink != null) {
                        safeSink.sink.close();
                    }
                } catch (IOException e) {
                    ((TaskCoordinator) safeSink.listener).onError(e);
                }
                try {
                    if (safeSink.source != null) {
                        safeSink.source.close();
                    }
                } catch (IOException e) {
                    ((TaskCoordinator) safeSink.listener).onError(e);
                }
                return;
            }
            // Any kind outside 0 to 22 arrives here.
            default: {
                TaskCoordinator cache = (TaskCoordinator) payload;
                cache.getClass();
                TaskCoordinator instance = (TaskCoordinator) this.payload;
                // The task is handed to the executor before the lock is taken, so it can start
                // before limit is raised. Inside the lock, limit becomes Integer.MAX_VALUE and
                // update is called, so both happen while the lock is held.
                instance.executor.execute(instance.task);
                synchronized (((TaskCoordinator) this.payload).lock) {
                    Object holder = this.payload;
                    ((TaskCoordinator) holder).limit = Integer.MAX_VALUE;
                    ((TaskCoordinator) holder).update();
                }
                instance = (TaskCoordinator) this.payload;
                instance.getClass();
            }
        }
    }
}
