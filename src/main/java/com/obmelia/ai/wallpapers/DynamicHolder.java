/*
 * Holds two untyped slots, primary and secondary, whose meaning depends on the integer kind. One
 * class therefore serves as a request-queue singleton, billing receiver manager, keyed lock pool,
 * work-token registry, animator wrapper, bitmap encoder adapter, purchase response handler and
 * printable bounds or request value. Each constructor fills the slots for one kind, and each
 * method casts the slots to the types its role expects, so calling a method on a holder built for
 * another role usually fails with a ClassCastException. Methods that touch shared maps synchronize
 * on the slot object that guards them.
 */
package com.obmelia.ai.wallpapers;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.LruCache;
import android.view.WindowInsetsAnimation;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.util.Preconditions;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.carousel.OnMaskChangedListener;
import com.obmelia.ai.wallpapers.activity.CelebrationActivity;
import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;
import com.obmelia.ai.wallpapers.activity.DesktopCollectionPremiumActivity;
import com.obmelia.ai.wallpapers.activity.WallpaperDetails;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import okhttp3.HttpUrl;

public final class DynamicHolder implements ResourceFileEncoder, ProductDetailsListener, ResultCallback, OnMaskChangedListener {

    /**
     * Set by the Context constructor and read by getHelper when it has to create the queue; shared
     * by every instance.
     */
    public static Context appContext;

    /**
     * Created lazily by getInstance.
     */
    public static DynamicHolder instance;
    /**
     * Selects the role; constructors set it, and onResult, handleResponse and toString switch on
     * it.
     */
    public int kind;

    /**
     * First slot; depending on kind it holds a request queue, lock object, map, animator, Context,
     * URL, dialog or other value.
     */
    public Object primary;

    /**
     * Second slot; usually the map, activity, encoder, pool or receiver that the role's methods
     * act on.
     */
    public Object secondary;

    /**
     * Kind 20, which leaves both slots null.
     */
    public DynamicHolder() {
        this(20);
    }

    /**
     * Synchronized so concurrent first calls build a single instance; later calls ignore their
     * context and return the first holder.
     */
    public static synchronized DynamicHolder getInstance(Context context) {
        if (instance == null) {
            instance = new DynamicHolder(context);
        }
        return instance;
    }

    /**
     * Slides both overlays of the MaskedItemHolder in primary with the mask's left edge and fades
     * them over its first 100 units: lerp maps left 0 to alpha 1 and left 100 to alpha 0, so left
     * 25 gives 0.75 and anything past 100 stays at 0.
     */
    @Override // com.google.android.material.carousel.OnMaskChangedListener
    public final void onMaskChanged(RectF rectF) {
        ((MaskedItemHolder) this.primary).firstOverlay.setTranslationX(rectF.left);
        ((MaskedItemHolder) this.primary).firstOverlay.setAlpha(AnimationUtils.lerp(1.0f, 0.0f, 0.0f, 100.0f, rectF.left));
        ((MaskedItemHolder) this.primary).secondOverlay.setTranslationX(rectF.left);
        ((MaskedItemHolder) this.primary).secondOverlay.setAlpha(AnimationUtils.lerp(1.0f, 0.0f, 0.0f, 100.0f, rectF.left));
    }

    /**
     * Enqueues on the queue from getHelper, which is created on first use.
     */
    public final void submitRequest(ApiRequest request) {
        getHelper().enqueue(request);
    }

    /**
     * Kind 13: while secondary holds an AnimatorEndListener, each call adds one more
     * AnimatorListenerSwitch, so repeated calls stack listeners on the same animator.
     */
    public final ValueAnimator getAnimator() {
        if (((AnimatorEndListener) this.secondary) != null) {
            ((ValueAnimator) this.primary).addListener(new AnimatorListenerSwitch(this, 3));
        }
        return (ValueAnimator) this.primary;
    }

    /**
     * Product id comes from primary and type from secondary. The first_party test runs first and,
     * as no serialized doc id is stored here, rejects any first_party type; a null type passes
     * that test because equals is called on the literal, then fails the type check below.
     */
    public final Product build() {
        if ("first_party".equals((String) this.secondary)) {
            throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
        }
        if (((String) this.primary) == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (((String) this.secondary) == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        ProductBuilder builder = Product.newBuilder();
        builder.productId = (String) this.primary;
        builder.productType = (String) this.secondary;
        return builder.build();
    }

    /**
     * Every kind passes the JSON object to handleResponse, which does the per-kind branching.
     */
    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 15:
                handleResponse((JSONObject) obj);
                return;
            case 16:
                handleResponse((JSONObject) obj);
                return;
            default:
                handleResponse((JSONObject) obj);
                return;
        }
    }

    /**
     * Work-id registry of the default kind: the map in secondary is read only while holding the
     * lock object in primary, as in the other work-id methods.
     */
    public final boolean containsId(WorkId workId) {
        boolean containsKey;
        Object primary = this.primary;
        synchronized (primary) {
            containsKey = ((Map) this.secondary).containsKey(workId);
        }
        return containsKey;
    }

    /**
     * Takes the BitmapDrawable from the ReferenceHolder, wraps its bitmap in a BitmapResource
     * backed by the pool in primary, and lets the encoder in secondary write it to the file.
     */
    @Override
    public final boolean encode(Object obj, File file, EncodeOptions options) {
        ReferenceHolder referenceHolder = (ReferenceHolder) obj;
        return ((ResourceFileEncoder) this.secondary).encode(new BitmapResource(((BitmapDrawable) referenceHolder.get()).getBitmap(), (BitmapPool) this.primary), file, options);
    }

    /**
     * Lazily builds the queue from appContext's application context, so appContext must be set
     * before the first call; the Context constructor does that.
     */
    public final ApiRequestQueue getHelper() {
        if (((ApiRequestQueue) this.primary) == null) {
            Context applicationContext = appContext;
            this.primary = RequestQueueProvider.newQueue(applicationContext.getApplicationContext());
        }
        return (ApiRequestQueue) this.primary;
    }

    /**
     * Sets the URI on the stored Intent itself, replacing the previous call's data, then starts it
     * with the options Bundle held in secondary.
     */
    public final void openUri(Context context, Uri uri) {
        ((Intent) this.primary).setData(uri);
        ContextCompat.startActivity(context, (Intent) this.primary, (Bundle) this.secondary);
    }

    /**
     * Delegates to the same encoder that encode uses.
     */
    @Override
    public final int getSizeInBytes(EncodeOptions options) {
        return ((ResourceFileEncoder) this.secondary).getSizeInBytes(options);
    }

    /**
     * With code 0 every purchase in the list is passed to the activity in secondary to consume,
     * and an empty list does nothing; any other code posts SwitchRunnable with selector 1 to that
     * activity's UI thread.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResponse, List list) {
        if (billingResponse.responseCode == 0) {
            if (list.size() <= 0) {
                return;
            }
            Iterator<Purchase> it = list.iterator();
            while (it.hasNext()) {
                ((CollectionPremiumActivity) this.secondary).consumePurchase(it.next());
            }
            return;
        }
        ((CollectionPremiumActivity) this.secondary).runOnUiThread(new SwitchRunnable(this, 1));
    }

    /**
     * Kinds 15 and 16 share one pattern: status_code 200 logs the returned id and message,
     * dismisses the LoadingDialog in primary and opens CelebrationActivity from the activity in
     * secondary with pur_check set to pr for a purchase or cl for a subscription. Any other code
     * is only logged, and a JSONException is printed; in both failure paths the dialog is left
     * showing.
     */
    public final void handleResponse(JSONObject jsonObject) {
        switch (this.kind) {
            case 15:
                try {
                    if (jsonObject.getInt("status_code") == 200) {
                        int i = jsonObject.getInt("id");
                        String string = jsonObject.getString("WALLPAPER_APP");
                        Log.d("API Responsesssdgw", "Purchase status updated successfully. ID: " + i + ", Message: " + string);
                        ((LoadingDialog) this.primary).dismiss();
                        Intent intent = new Intent((CollectionPremiumActivity) this.secondary, (Class<?>) CelebrationActivity.class);
                        intent.putExtra("pur_check", "pr");
                        ((CollectionPremiumActivity) this.secondary).startActivity(intent);
                        return;
                    }
                    int i2 = jsonObject.getInt("status_code");
                    Log.d("API Response", "Failed to update purchase status. Status code: " + i2);
                    return;
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    return;
                }
            case 16:
                try {
                    if (jsonObject.getInt("status_code") == 200) {
                        int i3 = jsonObject.getInt("id");
                        String string2 = jsonObject.getString("WALLPAPER_APP");
                        Log.d("API Responsesssdgw", "Subscription status updated successfully. ID: " + i3 + ", Message: " + string2);
                        ((LoadingDialog) this.primary).dismiss();
                        Intent intent2 = new Intent((DesktopCollectionPremiumActivity) this.secondary, (Class<?>) CelebrationActivity.class);
                        intent2.putExtra("pur_check", "cl");
                        ((DesktopCollectionPremiumActivity) this.secondary).startActivity(intent2);
                        return;
                    }
                    int i4 = jsonObject.getInt("status_code");
                    Log.d("API Response", "Failed to update purchase status. Status code: " + i4);
                    return;
                } catch (JSONException e3) {
                    e3.printStackTrace();
                    return;
                }
            // Other kinds treat secondary as WallpaperDetails and primary as the String passed to
            // listenDocument. No collections gives the Lifetime PRO toast; otherwise the first
            // collection's cat_ids are scanned, the first JSON null starts listenDocument with the
            // saved ems value or nouser, and a list without nulls gives the PRO toast. For example
            // [4, null] reaches listenDocument at index 1, while [4, 7] shows the toast.
            default:
                try {
                    JSONArray jsonArray = jsonObject.getJSONArray("user_collections");
                    if (jsonArray.length() != 0) {
                        JSONArray jSONArray = jsonArray.getJSONObject(0).getJSONArray("cat_ids");
                        int i5 = 0;
                        while (true) {
                            if (i5 >= jSONArray.length()) {
                                String jSONArray2 = jSONArray.toString();
                                jSONArray2.substring(1, jSONArray2.length() - 1);
                                Toast.makeText((WallpaperDetails) this.secondary, "Download option is only available for PRO users", Toast.LENGTH_SHORT).show();
                                break;
                            } else if (jSONArray.isNull(i5)) {
                                ((WallpaperDetails) this.secondary).listenDocument(((SharedPreferences) ((WallpaperDetails) this.secondary).preferences.sharedPreferences).getString("ems", "nouser"), (String) this.primary);
                                break;
                            } else {
                                i5++;
                            }
                        }
                    } else {
                        Toast.makeText((WallpaperDetails) this.secondary, "Download option is only available for Lifetime PRO users", Toast.LENGTH_SHORT).show();
                    }
                    return;
                } catch (JSONException e4) {
                    e4.printStackTrace();
                    Log.e("Error", "Error parsing JSON response");
                    return;
                }
        }
    }

    /**
     * Kind 13: each call adds another update listener tied to the given ripple animator.
     */
    public final void attachUpdateListener(CircleRippleAnimator circleRippleAnimator) {
        ((ValueAnimator) this.primary).addUpdateListener(new UpdateListenerSwitch(1, this, circleRippleAnimator));
    }

    /**
     * Kind 11: stores the list under a key built from the three classes, holding the ArrayMap's
     * monitor because ArrayMap is not synchronized.
     */
    public final void putCache(Class cls, Class cls2, Class cls3, List list) {
        ArrayMap cacheMap = (ArrayMap) this.secondary;
        synchronized (cacheMap) {
            ((ArrayMap) this.secondary).put(new MultiClassKey(cls, cls2, cls3), list);
        }
    }

    /**
     * Kind 9 keyed lock pool: primary maps each key to a PoolEntry whose interestedThreads counts
     * holders, and the key must be present or the null check fails. A count of 2 drops to 1 and
     * the entry stays; 1 drops to 0, the entry leaves the map and returns to the pool in
     * secondary; 0 throws. The entry's lock is unlocked after the synchronized block, so this
     * holder's monitor is not held during unlock.
     */
    public final void release(String str) {
        PoolEntry keyedLock;
        synchronized (this) {
            Object obj2 = ((Map) this.primary).get(str);
            Preconditions.checkNotNull(obj2);
            keyedLock = (PoolEntry) obj2;
            int i = keyedLock.interestedThreads;
            if (i >= 1) {
                int i2 = i - 1;
                keyedLock.interestedThreads = i2;
                if (i2 == 0) {
                    PoolEntry removed = (PoolEntry) ((Map) this.primary).remove(str);
                    // Guards against the map holding a different entry for the key than the one
                    // just decremented.
                    if (!removed.equals(keyedLock)) {
                        throw new IllegalStateException("Removed the wrong lock, expected to remove: " + keyedLock + ", but actually removed: " + removed + ", safeKey: " + str);
                    }
                    ((ObjectPool) this.secondary).release(removed);
                }
            } else {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + keyedLock.interestedThreads);
            }
        }
        keyedLock.lock.unlock();
    }

    /**
     * Returns the removed token, or null when the id had none.
     */
    public final WorkToken removeWork(WorkId workId) {
        PurchaseSignatureVerifier.checkNotNullParam(workId, "id");
        WorkToken token;
        Object obj = this.primary;
        synchronized (obj) {
            token = (WorkToken) ((Map) this.secondary).remove(workId);
        }
        return token;
    }

    /**
     * Matching entries are copied to a LinkedHashMap and removed in a second loop, since removing
     * from the map while iterating its entry set would throw ConcurrentModificationException.
     * Returns the removed tokens in map order, or an empty list when none match.
     */
    public final List removeByWorkSpecId(String str) {
        List result;
        PurchaseSignatureVerifier.checkNotNullParam(str, "workSpecId");
        Object obj = this.primary;
        synchronized (obj) {
            Map map = (Map) this.secondary;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (PurchaseSignatureVerifier.areEqual(((WorkId) entry.getKey()).workSpecId, str)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            for (WorkId workId : (Set<WorkId>) linkedHashMap.keySet()) {
                ((Map) this.secondary).remove(workId);
            }
            result = CollectionsKt.toList((Iterable) linkedHashMap.values());
        }
        return result;
    }

    /**
     * Returns the stored token or stores a new one, so repeated calls with an equal id get the
     * same token.
     */
    public final WorkToken getOrCreate(WorkId workId) {
        WorkToken token;
        Object obj = this.primary;
        synchronized (obj) {
            Map map = (Map) this.secondary;
            Object obj2 = map.get(workId);
            if (obj2 == null) {
                obj2 = new WorkToken(workId);
                map.put(workId, obj2);
            }
            token = (WorkToken) obj2;
        }
        return token;
    }

    /**
     * Kind 6: unregisters only when the receiver records itself as registered and otherwise logs a
     * warning; the flag is read and cleared under the receiver's monitor, matching
     * registerReceiver.
     */
    public final void unregisterReceiver() {
        Context context = (Context) this.primary;
        BillingReceiver receiver = (BillingReceiver) this.secondary;
        synchronized (receiver) {
            if (receiver.registered) {
                context.unregisterReceiver((BillingReceiver) receiver.holder.secondary);
                receiver.registered = false;
            } else {
                Log.w("BillingBroadcastManager", "Receiver is not registered.");
            }
        }
    }

    /**
     * Kind 2 prints the lower and upper insets, kind 21 the URL, and any other kind Object's
     * default form.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                StringBuilder sb = new StringBuilder("Bounds{lower=");
                sb.append((Insets) this.primary);
                sb.append(" upper=");
                sb.append((Insets) this.secondary);
                sb.append("}");
                return sb.toString();
            case 21:
                return "Request{url=" + ((HttpUrl) this.primary) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Listens for purchase updates and alternative billing actions. The registered flag, checked
     * under the receiver's monitor, makes a second call do nothing. RECEIVER_EXPORTED exists only
     * from API 33, so older versions use the two-argument call.
     */
    public final void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        ((Context) this.primary).getApplicationContext().getPackageName();
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        BillingReceiver receiver = (BillingReceiver) this.secondary;
        Context context2 = (Context) this.primary;
        synchronized (receiver) {
            if (!receiver.registered) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context2.registerReceiver((BillingReceiver) receiver.holder.secondary, intentFilter, Context.RECEIVER_EXPORTED);
                } else {
                    ((Context) receiver.holder.primary).getApplicationContext().getPackageName();
                    context2.registerReceiver((BillingReceiver) receiver.holder.secondary, intentFilter);
                }
                receiver.registered = true;
            }
        }
    }

    /**
     * Allocates the slots each kind needs: 8 two HashMaps, 9 a lock map and an ObjectPool, 11 an
     * AtomicReference and an ArrayMap, 13 a forward animator, 20 nothing, and any other kind a
     * lock object plus a LinkedHashMap for the work-id methods.
     */
    public DynamicHolder(int i) {
      this.kind = i;
      switch (this.kind) {
          case 8:
              this.primary = new HashMap();
              this.secondary = new HashMap();
              return;
          case 9:
              this.primary = new HashMap();
              this.secondary = new ObjectPool(0);
              return;
          case 11:
              this.primary = new AtomicReference();
              this.secondary = new ArrayMap();
              return;
          case 13:
              // Same as the non-reversed animator constructor.
              this.primary = ValueAnimator.ofFloat(0.0f, 1.0f);
              return;
          case 20:
              return;
          default:
              this.primary = new Object();
              this.secondary = new LinkedHashMap();
              return;
      }
    }

    /**
     * Stores the arguments in slot order, the first in primary.
     */
    public DynamicHolder(int a, Object obj, Object obj2) {
      this.kind = a;
      this.primary = obj;
      this.secondary = obj2;
    }

    /**
     * Kind 0 singleton setup: appContext is assigned before getHelper because getHelper reads it
     * to build the queue, and the queue also feeds an ImageFetcher whose cache is a kind 19 holder
     * pointing back at this one.
     */
    public DynamicHolder(Context context) {
      this.kind = 0;
      DynamicHolder.appContext = context;
      ApiRequestQueue queue = getHelper();
      this.primary = queue;
      this.secondary = new ImageFetcher((ApiRequestQueue) queue, new DynamicHolder(this));
    }

    /**
     * Kind 6: keeps the Context used for registering and a BillingReceiver given this holder and
     * both callbacks.
     */
    public DynamicHolder(Context context, PurchasesUpdatedListener purchaseUpdateCallback, BillingConnectedAction billingConnectedAction) {
        this.kind = 6;
        this.primary = context;
        this.secondary = new BillingReceiver(this, purchaseUpdateCallback, billingConnectedAction);
    }

    /**
     * Reversed order: the first argument goes to secondary and the second to primary.
     */
    public DynamicHolder(Object obj, Object obj2, int i) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Kind 13: reversed runs the animator from 1 to 0, otherwise from 0 to 1.
     */
    public DynamicHolder(boolean reversed) {
        kind = 13;
        this.primary = reversed ? ValueAnimator.ofFloat(1.0f, 0.0f) : ValueAnimator.ofFloat(0.0f, 1.0f);
    }

    public DynamicHolder(Object obj) {
        this.kind = 5;
    }

    /**
     * Kind 2: converts the platform bounds to compat Insets, which toString prints.
     */
    public DynamicHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 2;
        this.primary = Insets.toCompatInsets(bounds.getLowerBound());
        this.secondary = Insets.toCompatInsets(bounds.getUpperBound());
    }

    /**
     * Kind 19: an LruCache limited to 20 entries, with the given holder kept in secondary.
     */
    public DynamicHolder(DynamicHolder gsonToMiniGsonTypeAdapterFactory) {
        this.kind = 19;
        this.secondary = gsonToMiniGsonTypeAdapterFactory;
        this.primary = new LruCache(20);
    }

    /**
     * Kind 21: takes the URL from the handler's primary and wraps its HeaderBuilder in a
     * ResponseHandler; getClass() throws NullPointerException for a null builder, so that case
     * fails here.
     */
    public DynamicHolder(ActionHandler actionHandler) {
      this.kind = 21;
      this.primary = (HttpUrl) actionHandler.primary;
      HeaderBuilder secondaryValue = (HeaderBuilder) actionHandler.secondary;
      secondaryValue.getClass();
      this.secondary = new ResponseHandler(secondaryValue, 0);
      return;
    }

    public DynamicHolder(ActionHandler actionHandler, int unused) {
      this(actionHandler);
    }
}
