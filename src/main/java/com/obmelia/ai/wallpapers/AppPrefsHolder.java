/*
 * Bundles many unrelated roles into one object. The int type chosen at construction picks the
 * role, and primary and secondary hold that role's objects, which each method casts to the types
 * it needs. Roles include a private SharedPreferences store with typed getters and setters, an
 * action bar delegate over an Activity, a value pair with pair equality, a registry of type
 * bindings kept under string keys, two SQL queries over a dependency table, load-result and
 * billing callbacks, and a search-response parser. A method called on an instance built for
 * another role casts the wrong object and fails with ClassCastException or NullPointerException.
 */
package com.obmelia.ai.wallpapers;

import android.animation.Animator;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.cardview.widget.CardView;
import androidx.core.util.Pair;
import androidx.palette.graphics.Palette;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.common.base.Preconditions;
import com.obmelia.ai.wallpapers.activity.ActivitySearch;
import com.obmelia.ai.wallpapers.activity.CelebrationActivity;
import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;
import com.obmelia.ai.wallpapers.activity.DesktopCollectionPremiumActivity;
import com.obmelia.ai.wallpapers.activity.WallpaperDetails;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements every callback interface itself, so one instance can be passed wherever any of them
 * is expected. Only the methods matching the instance's type find the right objects in primary and
 * secondary.
 */
public final class AppPrefsHolder implements ActionBarDrawerToggle.Delegate, LoadCallback, NavigationCallback, DrawableProvider, ResultCallback, ProductDetailsListener, ScheduleCallback, TaskCallback, Palette.PaletteAsyncListener, BillingSetupListener {

    // selects which role this instance plays; primary and secondary hold the role's objects
    public int type;
    public Object primary;
    public Object secondary;
    // Type 20 callers also read the preferences as preferences or sharedPreferences, and keep the
    // editor they open in editor.
    public Object preferences;
    public Object sharedPreferences;
    public Object editor;

    /**
     * Type 12 gets an empty key list and a bucket map for getOrCreateBucket and
     * findAssignableTypes. Type 22 gets two zeroed AtomicLong counters for resetCounters. Any
     * other type leaves both fields null.
     */
    public AppPrefsHolder(int i) {
        this.type = i;
        if (i != 12) {
            if (i == 22) {
                this.primary = new AtomicLong();
                this.secondary = new AtomicLong();
            }
        } else {
            this.primary = new ArrayList();
            this.secondary = new HashMap();
        }
    }

    /**
     * Stores the first object in secondary and the second in primary, the opposite order to the
     * (Object, Object, int) constructor, so callers must pass objects in the order their role's
     * methods read them.
     */
    public AppPrefsHolder(int i, Object obj, Object obj2) {
        this.type = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Type 3 with an Animation keeps it in primary and null in secondary. The Animator constructor
     * below fills the other field instead, so only one of the two holds the given object.
     */
    public AppPrefsHolder(Animation animation) {
        this.type = 3;
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * Type 2 wraps a CardView in secondary, which setCardPadding and isCornerOverlapPrevented
     * read.
     */
    public AppPrefsHolder(CardView cardView) {
        this.type = 2;
        this.secondary = cardView;
    }

    /**
     * The card keeps its shadow bounds and its own setPadding to itself. It pads the view with
     * shadow plus content padding whenever its content padding is set, so from outside the
     * content padding is set again as it is.
     */
    public final void setCardPadding(int i, int i2, int i3, int i4) {
        CardView cardView = (CardView) this.secondary;
        cardView.setContentPadding(cardView.getContentPaddingLeft(), cardView.getContentPaddingTop(), cardView.getContentPaddingRight(), cardView.getContentPaddingBottom());
    }

    /**
     * Type 20 opens the private preferences file niagara_walls and stores the same instance in
     * primary, preferences and sharedPreferences. Every getter and setter below reads primary.
     */
    public AppPrefsHolder(Context context) {
        this.type = 20;
        this.primary = context.getSharedPreferences("niagara_walls", Context.MODE_PRIVATE);
        this.preferences = this.sharedPreferences = this.primary;
    }

    /**
     * Type 0 keeps the database in primary for the dependency queries, and puts a
     * DependencyInsertAdapter bound to this holder and the same database in secondary.
     */
    public AppPrefsHolder(Database database) {
        this.type = 0;
        this.primary = database;
        this.secondary = new DependencyInsertAdapter(this, database, 0);
    }

    /**
     * Type 21: checkNotNull throws NullPointerException with the message future for a null future,
     * so secondary is never a null future when cancelTask reaches it. The task in primary is not
     * checked.
     */
    public AppPrefsHolder(ScheduledTask scheduledTask, ScheduledFuture scheduledFuture) {
        this.type = 21;
        this.primary = scheduledTask;
        Preconditions.checkNotNull(scheduledFuture, "future");
        this.secondary = scheduledFuture;
    }

    public AppPrefsHolder(ScheduledTask scheduledTask, ScheduledFuture scheduledFuture, int i) {
        this(scheduledTask, scheduledFuture);
    }

    /**
     * Goes through the (Object, Object, int) constructor, giving type 7 with the string in primary
     * and the failure in secondary.
     */
    public AppPrefsHolder(String str, RequestFailure requestFailure) {
        this(str, requestFailure, 7);
    }

    public AppPrefsHolder(Object obj, Object obj2, int i) {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Type 1 keeps the activity whose action bar the drawer-toggle delegate methods read;
     * secondary stays null.
     */
    public AppPrefsHolder(Activity activity) {
        this.type = 1;
        this.primary = activity;
    }

    public AppPrefsHolder(Animator animator) {
        this.type = 3;
        this.primary = null;
        this.secondary = animator;
    }

    /**
     * Same as type 22: two fresh counters at zero.
     */
    public AppPrefsHolder() {
        this(22);
    }

    @Override
    public final void onStart() {
        ((TransitionBase) this.primary).start();
    }

    /**
     * Sets the task's cancelled flag before cancelling the future. cancel(false) does not
     * interrupt a run already under way, so such a run keeps going unless it checks the flag.
     */
    public final void cancelTask() {
        ((ScheduledTask) this.primary).cancelled = true;
        ((ScheduledFuture) this.secondary).cancel(false);
    }

    /**
     * The two resets are separate atomic writes, so a concurrent reader may see one counter at
     * zero and the other not yet.
     */
    public final void resetCounters() {
        ((AtomicLong) this.primary).set(0L);
        ((AtomicLong) this.secondary).set(0L);
    }

    /**
     * Locks the pool object itself, so the reset cannot interleave with other code synchronized on
     * the same pool. count goes back to the slot array's length, e.g. 8 for an eight-slot array.
     */
    @Override
    public final void resetCount() {
        FixedPool fixedPool = (FixedPool) this.primary;
        synchronized (fixedPool) {
            fixedPool.count = fixedPool.slots.length;
        }
    }

    /**
     * For type 5 the holder equals an androidx Pair, not another holder, when both elements match
     * under null-safe equals: primary against first, secondary against second. Other types keep
     * identity equality.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.type) {
            case 5:
                if (obj instanceof Pair) {
                    Pair pair = (Pair) obj;
                    Object first = pair.first;
                    if (first == this.primary || (first != null && first.equals(this.primary))) {
                        Object second = pair.second;
                        if (second == this.secondary || (second != null && second.equals(this.secondary))) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    /**
     * XOR of the element hashes, with 0 for null, so type 5 holders equal to the same Pair hash
     * alike. E.g. a null primary and a secondary hashing to 17 give 0 ^ 17 = 17.
     */
    @Override
    public final int hashCode() {
        switch (this.type) {
            case 5:
                int firstHash = this.primary == null ? 0 : this.primary.hashCode();
                return firstHash ^ (this.secondary != null ? this.secondary.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override
    public final Drawable getThemeUpIndicator() {
        // Reads homeAsUpIndicator from the action bar style under the themed context. The
        // TypedArray is recycled once the drawable is taken, and the result is null when the theme
        // sets no such drawable.
        TypedArray obtainStyledAttributes = getActionBarThemedContext().obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        obtainStyledAttributes.recycle();
        return drawable;
    }

    @Override
    public final Context getActionBarThemedContext() {
        // Falls back to the activity itself when it has no action bar, so a context is always
        // returned.
        Activity activity = (Activity) this.primary;
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            return actionBar.getThemedContext();
        }
        return activity;
    }

    @Override
    public final boolean isNavigationVisible() {
        ActionBar actionBar = ((Activity) this.primary).getActionBar();
        // Flag 4 is ActionBar.DISPLAY_HOME_AS_UP; with no action bar the answer is false.
        return actionBar != null && (actionBar.getDisplayOptions() & 4) != 0;
    }

    @Override
    public final void setActionBarDescription(int i) {
        ActionBar actionBar = ((Activity) this.primary).getActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(i);
        }
    }

    @Override
    public final void setActionBarUpIndicator(Drawable drawable, int i) {
        ActionBar actionBar = ((Activity) this.primary).getActionBar();
        // Does nothing when the activity has no action bar. Otherwise it sets the indicator and
        // its content description together.
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable);
            actionBar.setHomeActionContentDescription(i);
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        CallState callState = (CallState) this.secondary;
        PendingCall pendingCall = (PendingCall) this.primary;
        PendingCall pendingCall2 = callState.activeCall;
        // Reports the failure only if the pending call in primary is still the state's active
        // call, compared by identity, so a callback from a call that has since been replaced is
        // dropped.
        if (pendingCall2 != null && pendingCall2 == pendingCall) {
            CallState callState2 = (CallState) this.secondary;
            PendingCall pendingCall3 = (PendingCall) this.primary;
            callState2.dispatcher.onFailed(callState2.originalKey, exc, pendingCall3.fetcher, pendingCall3.fetcher.getSource());
        }
    }

    @Override
    public final void onResult(Object obj) {
        CallState callState = (CallState) this.secondary;
        PendingCall pendingCall = (PendingCall) this.primary;
        PendingCall pendingCall2 = callState.activeCall;
        // Same stale-call check as onFailure.
        if (pendingCall2 != null && pendingCall2 == pendingCall) {
            CallState callState2 = (CallState) this.secondary;
            PendingCall pendingCall3 = (PendingCall) this.primary;
            // A null result, or a source the cache policy rejects, goes straight to onReady with
            // the call's source key. Otherwise the data waits in pendingData and the dispatcher is
            // rescheduled to pick it up.
            if (obj == null || !callState2.helper.cachePolicy.isCacheable(pendingCall3.fetcher.getSource())) {
                Dispatcher dispatcher = callState2.dispatcher;
                dispatcher.onReady(pendingCall3.sourceKey, obj, pendingCall3.fetcher, pendingCall3.fetcher.getSource(), callState2.originalKey);
                return;
            }
            callState2.pendingData = obj;
            callState2.dispatcher.reschedule();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Both branches hand the object to handleSearchResponse, where type decides between
        // parsing search results and closing the premium screen. A non-JSONObject argument throws
        // ClassCastException.
        switch (this.type) {
            case 14:
                handleSearchResponse((JSONObject) obj);
                return;
            default:
                handleSearchResponse((JSONObject) obj);
                break;
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 5:
                // Prints both elements with String.valueOf, e.g. primary x and secondary null give
                // Pair{x null}.
                return "Pair{" + String.valueOf(this.primary) + " " + String.valueOf(this.secondary) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final void onGenerated(Palette palette) {
        // The palette argument is only null-checked. The colors come from a new palette generated
        // synchronously from the bitmap in primary, and each missing swatch falls back to 0.
        if (palette != null) {
            Palette colors = new Palette.Builder((Bitmap) this.primary).generate();
            ((WallpaperDetails) ((DetailsHolder) this.secondary).details).findViewById(R.id.materialButton4).setBackgroundColor(colors.getVibrantColor(0));
            ((WallpaperDetails) ((DetailsHolder) this.secondary).details).findViewById(R.id.materialButton5).setBackgroundColor(colors.getDarkVibrantColor(0));
            ((WallpaperDetails) ((DetailsHolder) this.secondary).details).findViewById(R.id.materialButton6).setBackgroundColor(colors.getLightVibrantColor(0));
            ((WallpaperDetails) ((DetailsHolder) this.secondary).details).findViewById(R.id.materialButton7).setBackgroundColor(colors.getMutedColor(0));
            ((WallpaperDetails) ((DetailsHolder) this.secondary).details).findViewById(R.id.materialButton8).setBackgroundColor(colors.getDarkMutedColor(0));
            ((WallpaperDetails) ((DetailsHolder) this.secondary).details).findViewById(R.id.materialButton9).setBackgroundColor(colors.getLightMutedColor(0));
            // Indexes 0 to 5 go to ClipCopyListener with the matching hex string, in the same
            // order as buttons 4 to 9.
            final int i = 0;
            // Masking with 0xFFFFFF drops alpha before hex formatting: 0xFF1A2B3C becomes #1A2B3C,
            // and a missing swatch shows as #000000.
            final String format = String.format("#%06X", Integer.valueOf(colors.getVibrantColor(0) & 16777215));
            final int i2 = 1;
            final String format2 = String.format("#%06X", Integer.valueOf(colors.getDarkVibrantColor(0) & 16777215));
            final int i3 = 2;
            final String format3 = String.format("#%06X", Integer.valueOf(colors.getLightVibrantColor(0) & 16777215));
            final int i4 = 3;
            final String format4 = String.format("#%06X", Integer.valueOf(colors.getMutedColor(0) & 16777215));
            final int i5 = 4;
            final String format5 = String.format("#%06X", Integer.valueOf(colors.getDarkMutedColor(0) & 16777215));
            final int i6 = 5;
            final String format6 = String.format("#%06X", Integer.valueOf(colors.getLightMutedColor(0) & 16777215));
            Object findViewById = ((WallpaperDetails) ((DetailsHolder) this.secondary).details).findViewById(R.id.materialButton4);
            Object findViewById2 = ((WallpaperDetails) ((DetailsHolder) this.secondary).details).findViewById(R.id.materialButton5);
            Object findViewById3 = ((WallpaperDetails) ((DetailsHolder) this.secondary).details).findViewById(R.id.materialButton6);
            Object findViewById4 = ((WallpaperDetails) ((DetailsHolder) this.secondary).details).findViewById(R.id.materialButton7);
            Object findViewById5 = ((WallpaperDetails) ((DetailsHolder) this.secondary).details).findViewById(R.id.materialButton8);
            Object findViewById6 = ((WallpaperDetails) ((DetailsHolder) this.secondary).details).findViewById(R.id.materialButton9);
            ((MaterialButton) findViewById).setText(format);
            ((MaterialButton) findViewById2).setText(format2);
            ((MaterialButton) findViewById3).setText(format3);
            ((MaterialButton) findViewById4).setText(format4);
            ((MaterialButton) findViewById5).setText(format5);
            ((MaterialButton) findViewById6).setText(format6);
            ((WallpaperDetails) ((DetailsHolder) this.secondary).details).findViewById(R.id.materialButton4).setOnClickListener(
                    new ClipCopyListener(this, format, i));
            ((WallpaperDetails) ((DetailsHolder) this.secondary).details).findViewById(R.id.materialButton5).setOnClickListener(
                    new ClipCopyListener(this, format2, i2));
            ((WallpaperDetails) ((DetailsHolder) this.secondary).details).findViewById(R.id.materialButton6).setOnClickListener(
                    new ClipCopyListener(this, format3, i3));
            ((WallpaperDetails) ((DetailsHolder) this.secondary).details).findViewById(R.id.materialButton7).setOnClickListener(
                    new ClipCopyListener(this, format4, i4));
            ((WallpaperDetails) ((DetailsHolder) this.secondary).details).findViewById(R.id.materialButton8).setOnClickListener(
                    new ClipCopyListener(this, format5, i5));
            ((WallpaperDetails) ((DetailsHolder) this.secondary).details).findViewById(R.id.materialButton9).setOnClickListener(
                    new ClipCopyListener(this, format6, i6));
            // Takes everything from the last dot of imageUrl, e.g. a.jpg gives .jpg and then jpg,
            // shown in capitals. A URL with no dot makes lastIndexOf return -1, and substring then
            // throws StringIndexOutOfBoundsException.
            String substring = ((WallpaperDetails) ((DetailsHolder) this.secondary).details).imageUrl.substring(((WallpaperDetails) ((DetailsHolder) this.secondary).details).imageUrl.lastIndexOf("."));
            String substring2 = substring.substring(1);
            final MaterialTextView materialTextView = ((MaterialTextView) ((WallpaperDetails) ((DetailsHolder) this.secondary).details).findViewById(R.id.image_type));
            final MaterialTextView materialTextView2 = ((MaterialTextView) ((WallpaperDetails) ((DetailsHolder) this.secondary).details).findViewById(R.id.image_types));
            materialTextView.setText(substring2);
            materialTextView2.setText(substring2);
            materialTextView.setAllCaps(true);
            materialTextView2.setAllCaps(true);
        }
    }

    /**
     * Type 14 fills the search activity in secondary from the response and reaches setupGrid after
     * the loop or after a JSONException. Any other type finishes the premium activity, dismisses
     * the dialog in primary and opens CelebrationActivity with pur_check set to cl.
     */
    public final void handleSearchResponse(JSONObject jSONObject) {
        switch (type) {
            case 14:
                int i = 0;
                try {
                    ((ActivitySearch) this.secondary).findViewById(R.id.loading_ic).setVisibility(View.GONE);
                    ((ActivitySearch) this.secondary).findViewById(R.id.no_int).setVisibility(View.GONE);
                    ((ActivitySearch) this.secondary).findViewById(R.id.progress_bar).setVisibility(View.GONE);
                    ((ActivitySearch) this.secondary).findViewById(R.id.not_found).setVisibility(View.GONE);
                    ((ActivitySearch) this.secondary).findViewById(R.id.recyclerView).setVisibility(View.VISIBLE);
                    // Only status "ok" together with count 0 counts as empty. That case shows
                    // not_found and returns before setupGrid. Anything else is read as an array
                    // under "Wallpaper".
                    if (!(jSONObject.has("status") && jSONObject.getString("status").equals("ok") && jSONObject
                            .has("count") && jSONObject.getInt("count") == 0)) {
                        // A response without a Wallpaper array throws here. The catch then shows
                        // loading_ic, and setupGrid still runs with whatever items the activity
                        // already had.
                        JSONArray jSONArray = jSONObject.getJSONArray("Wallpaper");
                        while (i < jSONArray.length()) {
                            JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                            Wallpaper wallpaper = new Wallpaper();
                            // Only url is optional. Any other missing or mistyped field throws
                            // JSONException, which stops the loop and shows loading_ic. Items
                            // already added stay, and setupGrid still runs.
                            if (jSONObject2.has("url")) {
                                wallpaper.url = jSONObject2.getString("url");
                            }
                            // Numeric fields are stored as strings, e.g. id 42 becomes "42".
                            wallpaper.id = jSONObject2.getInt("id") + "";
                            wallpaper.thumbUrl = jSONObject2.getString("thumb_url");
                            wallpaper.title = jSONObject2.getString("title");
                            wallpaper.categoryName = jSONObject2.getString("Category_name");
                            String string = jSONObject2.getString("cat_id");
                            // cat_id is itself a JSON array held in a string, and only its first
                            // element is kept, e.g. "[7,9]" gives "7". A bad value is caught right
                            // here, so categoryId stays unset and the loop goes on.
                            try {
                                wallpaper.categoryId = new JSONArray(string).getInt(0) + "";
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            wallpaper.featured = jSONObject2.getInt("featured") + "";
                            ((ActivitySearch) this.secondary).items.add(wallpaper);
                            ((ActivitySearch) this.secondary).swipeRefreshLayout.setRefreshing(false);
                            i++;
                        }
                    } else {
                        ((ActivitySearch) this.secondary).findViewById(R.id.not_found).setVisibility(View.VISIBLE);
                        ((ActivitySearch) this.secondary).findViewById(R.id.recyclerView).setVisibility(View.GONE);
                        return;
                    }
                } catch (JSONException unused) {
                    ((ActivitySearch) this.secondary).findViewById(R.id.loading_ic).setVisibility(View.VISIBLE);
                }
                ActivitySearch activitySearch = (ActivitySearch) this.secondary;
                // setupGrid receives the activity, its accumulated items and the string in
                // primary.
                ActivitySearch.setupGrid(activitySearch, activitySearch.items, (String) this.primary);
                break;
            default:
                ((DesktopCollectionPremiumActivity) this.secondary).finish();
                ((LoadingDialog) this.primary).dismiss();
                Intent intent = new Intent((DesktopCollectionPremiumActivity) this.secondary, CelebrationActivity.class);
                intent.putExtra("pur_check", "cl");
                ((DesktopCollectionPremiumActivity) this.secondary).startActivity(intent);
                break;
        }
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        // Code 0 queries in-app details for the string in primary. Any other code runs
        // PaginatedTask variant 2 on the UI thread with this holder and the result.
        if (result.responseCode == 0) {
            DesktopCollectionPremiumActivity desktopCollectionPremiumActivity = (DesktopCollectionPremiumActivity) this.secondary;
            String str = (String) this.primary;
            desktopCollectionPremiumActivity.queryInAppDetails(str);
            return;
        }
        ((DesktopCollectionPremiumActivity) this.secondary).runOnUiThread(new PaginatedTask(2, this, result));
    }

    @Override
    public final void onBillingServiceDisconnected() {
        ((DesktopCollectionPremiumActivity) this.secondary).runOnUiThread(new SwitchRunnable(this, 4));
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingStatus, List list) {
        // A non-zero code runs SwitchRunnable variant 2 on the UI thread. Here secondary is cast
        // to CollectionPremiumActivity rather than the desktop screen.
        if (billingStatus.responseCode != 0) {
            ((CollectionPremiumActivity) this.secondary).runOnUiThread(new SwitchRunnable(this, 2));
        } else {
            list.size();
        }
    }

    @Override
    public final void accept(Bitmap bitmap, BitmapConsumer bitmapConsumer) {
        IOException iOException = ((ResultHolder) this.secondary).exception;
        // When the holder carries an IOException, a bitmap already produced is released through
        // the consumer before the exception is thrown. With no exception nothing happens.
        if (iOException != null) {
            if (bitmap != null) {
                bitmapConsumer.release(bitmap);
            }
            // the checked exception is rethrown without being declared
            throw sneakyThrow(iOException);
        }
    }

    public final ArrayList getDependentWorkSpecIds(String str) {
        SqlQuery query = SqlQuery.obtain(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        // A null id binds SQL NULL, and prerequisite_id=NULL is never true in SQL, so the result
        // is then an empty list.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        ((Database) this.primary).assertNotMainThread();
        Cursor cursor = ViewFinder.query((Database) this.primary, query);
        try {
            // Sized from the row count. NULL column values are kept as null entries, and the
            // finally block closes the cursor and releases the query even if reading throws.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final boolean hasUnfinishedPrerequisites(String str) {
        // COUNT(*)=0 yields 1 when no prerequisite of the work spec is in a state other than 2,
        // and the method then returns true. Two prerequisites both in state 2 give count 0 and
        // true; one in state 1 gives false. A null id matches no rows, so it also gives true.
        SqlQuery query = SqlQuery.obtain(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        ((Database) this.primary).assertNotMainThread();
        boolean z = false;
        Cursor cursor = ViewFinder.query((Database) this.primary, query);
        try {
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    z = true;
                }
            }
            return z;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Synchronized on this. Adds the key to the ordered key list only the first time it is seen
     * and creates its bucket lazily, so repeated calls return the same live list. Additions made
     * to that list after it is returned happen outside the lock.
     */
    public final synchronized List getOrCreateBucket(String str) {
        List list;
        if (!((List) this.primary).contains(str)) {
            ((List) this.primary).add(str);
        }
        list = (List) ((Map) this.secondary).get(str);
        if (list == null) {
            list = new ArrayList();
            ((Map) this.secondary).put(str, list);
        }
        return list;
    }

    /**
     * Walks keys in first-seen order and skips keys without a bucket. It keeps each binding whose
     * keyType is cls or a supertype of it and whose valueType is cls2 or a subtype of it, e.g. cls
     * ArrayList matches a binding keyed by List. Duplicates are dropped by a linear contains, so
     * the result keeps first-hit order.
     */
    public final synchronized ArrayList findAssignableTypes(Class cls, Class cls2) {
        ArrayList arrayList;
        int size;
        TypeBinding typeBinding;
        arrayList = new ArrayList();
        Iterator it = ((List) this.primary).iterator();
        while (it.hasNext()) {
            List list2 = (List) ((Map) this.secondary).get((String) it.next());
            if (list2 != null) {
                size = list2.size();
                int i = 0;
                while (i < size) {
                    typeBinding = (TypeBinding) list2.get(i);
                    if (typeBinding.keyType.isAssignableFrom(cls) && cls2.isAssignableFrom(typeBinding.valueType) && !arrayList.contains(typeBinding.valueType)) {
                        arrayList.add(typeBinding.valueType);
                    }
                    i++;
                }
            }
        }
        return arrayList;
    }

    /**
     * Reads the string that setCategoryIds writes under strr, or null if none was saved.
     */
    public final String getSavedString() {
        return ((SharedPreferences) this.primary).getString("strr", null);
    }

    public final void setCategoryIds(String str) {
        // Each setter opens a new editor, keeps it in secondary and calls apply. apply updates the
        // in-memory preferences at once and writes to disk in the background.
        SharedPreferences.Editor edit = ((SharedPreferences) this.primary).edit();
        this.secondary = edit;
        edit.putString("strr", str);
        ((SharedPreferences.Editor) this.secondary).apply();
    }

    public final String getUsername() {
        return ((SharedPreferences) this.primary).getString("users", "nouser");
    }

    public final void setUsername(String str) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.primary).edit();
        this.secondary = edit;
        edit.putString("users", str);
        ((SharedPreferences.Editor) this.secondary).apply();
    }

    public final void setUserAge(int i) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.primary).edit();
        this.secondary = edit;
        edit.putInt("user_age", i);
        ((SharedPreferences.Editor) this.secondary).apply();
    }

    /**
     * Writes the key user_age_test that getUserAgeTest reads, with default 1.
     */
    public final void setUserType(int i) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.primary).edit();
        this.secondary = edit;
        edit.putInt("user_age_test", i);
        ((SharedPreferences.Editor) this.secondary).apply();
    }

    public final int getUserAgeTest() {
        return ((SharedPreferences) this.primary).getInt("user_age_test", 1);
    }

    public final void setChecked(boolean z) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.primary).edit();
        this.secondary = edit;
        edit.putBoolean("checked", z);
        ((SharedPreferences.Editor) this.secondary).apply();
    }

    public final void setCheckedS(boolean z) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.primary).edit();
        this.secondary = edit;
        edit.putBoolean("checkedS", z);
        ((SharedPreferences.Editor) this.secondary).apply();
    }

    public final void setChangeTimeN(int i) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.primary).edit();
        this.secondary = edit;
        edit.putInt("ChangeTimeN", i);
        ((SharedPreferences.Editor) this.secondary).apply();
    }

    public final void setTesterAsCheck(boolean z) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.primary).edit();
        this.secondary = edit;
        edit.putBoolean("testerascheck", z);
        ((SharedPreferences.Editor) this.secondary).apply();
    }

    /**
     * Stored under testerascheck through setTesterAsCheck.
     */
    public final void setProUser(boolean z) {
        setTesterAsCheck(z);
    }

    public final Boolean getAmoledTheme() {
        return ((SharedPreferences) this.primary).getBoolean("AmoledTheme", false);
    }

    /**
     * Night mode defaults to true and the AMOLED theme to false; isDarkTheme and isAmoledTheme
     * read the same keys.
     */
    public final Boolean getNightMode() {
        return ((SharedPreferences) this.primary).getBoolean("NightMode", true);
    }

    public final Boolean isAmoledTheme() {
        return getAmoledTheme();
    }

    public final Boolean isDarkTheme() {
        return getNightMode();
    }

    public final Integer getChangeTimeN() {
        // Falls back to ApiConfig.DEFAULT_CHANGE_TIME until setChangeTimeN stores a value;
        // getDuration returns the same.
        return ((SharedPreferences) this.primary).getInt("ChangeTimeN", ApiConfig.DEFAULT_CHANGE_TIME);
    }

    public final Integer getDuration() {
        return getChangeTimeN();
    }

    /**
     * Each screen and order setting has its own key and default, e.g. order_conf and order_conf2
     * both read Random until set.
     */
    public final String getApplyScreenConf() {
        return ((SharedPreferences) this.primary).getString("apply_screen_conf", "home_screen_conf");
    }

    public final void setApplyScreenConf(String str) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.primary).edit();
        this.secondary = edit;
        edit.putString("apply_screen_conf", str);
        ((SharedPreferences.Editor) this.secondary).apply();
    }

    public final String getApplyScreenConf2() {
        return ((SharedPreferences) this.primary).getString("apply_screen_conf2", "home_screen_conf2");
    }

    public final void setApplyScreenConf2(String str) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.primary).edit();
        this.secondary = edit;
        edit.putString("apply_screen_conf2", str);
        ((SharedPreferences.Editor) this.secondary).apply();
    }

    public final String getOrderConf() {
        return ((SharedPreferences) this.primary).getString("order_conf", "Random");
    }

    public final String getOrderMode() {
        return getOrderConf();
    }

    public final String getOrderConf2() {
        return ((SharedPreferences) this.primary).getString("order_conf2", "Random");
    }

    public final boolean isCornerOverlapPrevented() {
        return ((CardView) this.secondary).getPreventCornerOverlap();
    }

    /**
     * T is inferred as an unchecked type at the call site, so the checked exception leaves without
     * a throws clause. The erased cast changes nothing, and the original exception object
     * propagates. The RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
