/*
 * Bundles many unrelated callbacks and helpers into one class whose role is picked by type and
 * whose two Object slots, primary and secondary, hold that role's collaborators. With type 9 the
 * slots form a grouped linked map: primary is the head node of a doubly linked ring of GroupEntry
 * groups, and secondary maps each key to its group. takePooled, putPooled, pollAny and toString
 * keep the ring and the map in step. Other roles cover HTTP header building, billing and purchase
 * callbacks, JSON replies that open screens or update text, message relaying to a Handler, and
 * email sign-in provider lookups. Each method casts the slots to the types it needs, so it works
 * only on an instance whose constructor or setters filled them that way.
 */
package com.obmelia.ai.wallpapers;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.firebase.ui.auth.ui.email.WelcomeBackEmailLinkPrompt;
import com.firebase.ui.auth.ui.email.WelcomeBackPasswordPrompt;
import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt;
import com.google.android.gms.internal.play_billing.zzx;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.textview.MaterialTextView;
import com.obmelia.ai.wallpapers.activity.CelebrationActivity;
import com.obmelia.ai.wallpapers.activity.CollectionInnerActivity;
import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;
import com.obmelia.ai.wallpapers.activity.DesktopCollectionPremiumActivity;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActionHandler implements EventConsumer, OnSuccessListener, BillingSetupListener, ResultCallback, ProductDetailsListener, ConnectivityListener {
    /**
     * Chooses the branch in onResult, parseCategories, handleJsonResult and toString, and the
     * setup in ActionHandler(int). The constructors set 0, 1, 5, 10 or 12 themselves; the others
     * take it from the caller.
     */
    public int type;
    /**
     * First collaborator slot; for type 9 it is the ring's head node, whose own key is null.
     */
    public Object primary;
    /**
     * Second collaborator slot; for type 9 it is the HashMap from key to group, which the pooling
     * methods keep matched to the groups linked into the ring.
     */
    public Object secondary;

    /**
     * Type 5 matches no case in any switch here, so such an instance takes every default branch.
     * Both slots stay null until setDetails or a direct assignment fills them.
     */
    public ActionHandler() {
        this.type = 5;
    }

    /**
     * Casts primary to ProductItem and secondary to String and passes each to zzx.zzc with a
     * message saying it is required. It then lets the ProductParams constructor read this
     * instance; a slot of another type fails at the cast before its message is used.
     */
    public final ProductParams buildParams() {
        zzx.zzc((ProductItem) this.primary, "ProductDetails is required for constructing ProductDetailsParams.");
        zzx.zzc((String) this.secondary, "offerToken is required for constructing ProductDetailsParams.");
        return new ProductParams(this);
    }

    /**
     * Fetches a pooled value for key from the type 9 map. It looks up or creates the key's group,
     * moves that group to just after the head, and pops the last value from its list. putPooled
     * appends new groups before the head and pollAny scans from there, so groups taken here
     * recently are the last ones pollAny reaches.
     */
    public final Object takePooled(PoolKey key) {
        GroupEntry entry = (GroupEntry) ((Map) this.secondary).get(key);
        if (entry == null) {
            entry = new GroupEntry(key);
            ((Map) this.secondary).put(key, entry);
        } else {
            // An equal key already sits in the stored group, so the passed key is handed to
            // offer(); only a new group is built with the passed key.
            key.offer();
        }
        // Unlink the entry and move it right after the head
        GroupEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
        GroupEntry head = (GroupEntry) this.primary;
        GroupEntry first = head.next;
        entry.next = first;
        entry.prev = head;
        first.prev = entry;
        // entry.prev is head by now, so this sets head.next; together with the three links before
        // it, entry now sits between head and the old first group.
        entry.prev.next = entry;
        ArrayList list = entry.values;
        // A group whose list was never created is treated as empty.
        int size = list != null ? list.size() : 0;
        Object value = null;
        if (size > 0) {
            ArrayList items = entry.values;
            // Popping from the end avoids shifting, so the values of one key come back last in,
            // first out. For example, after putPooled(k, a) and putPooled(k, b) this returns b.
            value = items.remove(items.size() - 1);
        }
        // Null means the group held no value.
        return value;
    }

    /**
     * Synchronized on this instance; delegates to the LoaderFactorySet that the type 10
     * constructors place in primary.
     */
    public final synchronized ArrayList getAllOfType(Class type) {
        LoaderFactorySet map;
        map = (LoaderFactorySet) this.primary;
        return map.getAll(type);
    }

    /**
     * Reads the image type from a file descriptor. The rewinder in primary rewinds and returns the
     * descriptor, and a FileInputStream over it is wrapped in a PooledInputStream that draws on
     * the ArrayBufferPool in secondary. The parser then reads from that stream.
     */
    public final ImageType readImageType(ImageHeaderParser parser) throws IOException {
        PooledInputStream inputStream = null;
        try {
            inputStream = new PooledInputStream(new FileInputStream(((ParcelFileDescriptorRewinder) this.primary).rewindAndGet().getFileDescriptor()), (ArrayBufferPool) this.secondary);
            return parser.getType(inputStream);
        } finally {
            if (inputStream != null) {
                inputStream.release();
            }
            ((ParcelFileDescriptorRewinder) this.primary).rewindAndGet();
        }
    }

    @Override
    public final void onResult(Object o) {
        switch (this.type) {
            case 15:
                handleJsonResult((JSONObject) o);
                break;
            case 17:
                parseCategories((String) o);
                break;
            case 18:
                parseCategories((String) o);
                break;
            default:
                handleJsonResult((JSONObject) o);
                break;
        }
    }

    /**
     * Validates and stores one header in the HeaderBuilder held in secondary, which the type 21
     * constructor creates, and replaces any earlier value for the same name.
     */
    public final void addHeader(String name, String value) {
        HeaderBuilder headers = (HeaderBuilder) this.secondary;

        // Calling getClass forces a NullPointerException here if secondary is null, before any
        // check runs.
        headers.getClass();
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        int len = name.length();
        for (int i = 0; i < len; i++) {
            char c = name.charAt(i);
            // Only printable ASCII, 32 to 126, passes. A tab (9) at position 3 throws with the
            // text 0x09 at 3; a null name fails earlier with NullPointerException at isEmpty.
            if (c <= 31 || c >= 127) {
                throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", Integer.valueOf(c), Integer.valueOf(i), name));
            }
        }
        if (value == null) {
            throw new IllegalArgumentException("value == null");
        }
        len = value.length();
        for (int i = 0; i < len; i++) {
            char c = value.charAt(i);
            // The value gets the same range check, done before trimming, so spaces around it pass
            // and are then stripped when stored.
            if (c <= 31 || c >= 127) {
                throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", Integer.valueOf(c), Integer.valueOf(i), value));
            }
        }
        // Names and values are stored alternately; drop every existing pair with this name
        List entries = headers.entries;
        // After a removal, i2 -= 2 cancels the loop step, so the same index is checked again now
        // that the next pair has shifted into it. Names match case-insensitively, so Accept
        // replaces accept.
        for (int i2 = 0; i2 < entries.size(); i2 += 2) {
            if (name.equalsIgnoreCase((String) entries.get(i2))) {
                // Removing twice at one index drops the name and then the value that slid into its
                // place.
                entries.remove(i2);
                entries.remove(i2);
                i2 -= 2;
            }
        }
        // The name keeps the caller's casing and goes last. For example, entries [a, 1, B, 2] with
        // addHeader("b", " 3 ") become [a, 1, b, 3].
        entries.add(name);
        entries.add(value.trim());
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        // Response code 0 counts as success and queries details for the product id in primary on
        // the CollectionPremiumActivity in secondary. Any other code hands this handler and the
        // result to a PaginatedTask run on that activity's UI thread.
        if (result.responseCode == 0) {
            CollectionPremiumActivity activity = (CollectionPremiumActivity) this.secondary;
            String productId = (String) this.primary;
            String sku = CollectionPremiumActivity.currentSku;
            activity.queryProductDetails(productId);
            return;
        }
        ((CollectionPremiumActivity) this.secondary).runOnUiThread(new PaginatedTask(0, this, result));
    }

    /**
     * A lost billing connection is reported by running a DelayedTask, built with this handler and
     * code 29, on the activity's UI thread.
     */
    @Override
    public final void onBillingServiceDisconnected() {
        ((CollectionPremiumActivity) this.secondary).runOnUiThread(new DelayedTask(this, 29));
    }

    /**
     * Every event is first added to the StateHolder in primary. Success and error states are then
     * applied to the StateReducer in secondary, with error states passing only their payload; any
     * other event is only recorded.
     */
    public final void dispatchEvent(ViewFinder finder) {
        StateHolder stateHolder = (StateHolder) this.primary;
        stateHolder.add(finder);
        if (finder instanceof SuccessState) {
            StateReducer reducer = (StateReducer) this.secondary;
            reducer.applySuccess((SuccessState) finder);
        } else if (finder instanceof ErrorState) {
            ErrorState errorState = (ErrorState) finder;
            StateReducer reducer = (StateReducer) this.secondary;
            reducer.applyError(errorState.payload);
        }
    }

    /**
     * Falls back to a plain allocation when no pool is set, so callers get an array either way.
     */
    public final byte[] newByteArray(int size) {
        ArrayBufferPool pool = (ArrayBufferPool) this.secondary;
        if (pool == null) {
            return new byte[size];
        }
        return (byte[]) pool.get(byte[].class, size);
    }

    @Override
    public final void onConnectivityChanged(StateInfo state) {
        SubchannelBalancer balancer = (SubchannelBalancer) this.secondary;
        BalancerSubchannel subchannel = (BalancerSubchannel) this.primary;

        HashMap map = balancer.subchannels;
        AddressGroup key = new AddressGroup(subchannel.getAddresses().addresses, AddressAttributes.EMPTY);
        // The != compares identity, so the update is dropped when another subchannel, or none, is
        // registered for these addresses.
        if (map.get(key) != subchannel) {
            return;
        }
        ChannelState current = state.state;
        ChannelState failure = ChannelState.TRANSIENT_FAILURE;
        ChannelState idle = ChannelState.IDLE;
        if (current == failure || current == idle) {
            balancer.helper.refresh();
        }
        ChannelState target = state.state;
        if (target == idle) {
            // Only IDLE triggers a reconnect; TRANSIENT_FAILURE gets the refresh above but no
            // connect call here.
            subchannel.connect();
        }
        StateRef info = SubchannelBalancer.getStateRef(subchannel);
        // A failed subchannel keeps its failure state while it is reconnecting
        if (((StateInfo) info.value).state.equals(failure) && (target.equals(ChannelState.CONNECTING) || target.equals(idle))) {
            // For example, with TRANSIENT_FAILURE stored and IDLE arriving, refresh and connect
            // run, but the stored state and the balancer stay unchanged.
            return;
        }
        // Any other transition replaces the stored state before the balancer recomputes, including
        // leaving TRANSIENT_FAILURE for a state other than CONNECTING or IDLE.
        info.value = state;
        balancer.updateState();
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        if (result.responseCode == 0) {
            purchases.size();
        } else {
            ((DesktopCollectionPremiumActivity) this.secondary).runOnUiThread(new SwitchRunnable(this, 7));
        }
    }

    /**
     * Finds the category whose id equals the activity's categoryId. It then closes the dialog and
     * the current screen and opens that collection. Every type reads the activity from the
     * ClickHandler in secondary. If nothing matches, the dialog stays open.
     */
    public final void parseCategories(String json) {
        switch (this.type) {
            case 17:
                try {
                    String response = String.valueOf(json);
                    // A plain substring check: a reply containing this exact zero-count text is
                    // skipped. Other spacing or key order reaches the parse, where a missing
                    // categories array throws JSONException and is only logged.
                    if (!response.contains("{\"status\":\"ok\",\"count\":0")) {
                        JSONArray categories = new JSONObject(json).getJSONArray("categories");
                        for (int i = 0; i < categories.length(); ++i) {
                            JSONObject category = categories.getJSONObject(i);
                            // Every field is read before the id is compared. So a category missing
                            // id, category_url, category_name, wallpaper_count or is_featured, or
                            // holding a non-numeric count, throws and ends the search even if a
                            // later category matches. category_tagline is optional and becomes an
                            // empty string.
                            category.getString("id");
                            category.getString("category_url");
                            category.getString("category_name");
                            category.optString("category_tagline");
                            category.getInt("wallpaper_count");
                            category.getInt("is_featured");
                            // The first category whose id equals categoryId wins; a null
                            // categoryId never matches.
                            if (category.getString("id").equals(((ClickHandler) this.secondary).activity.categoryId)) {
                                String id = category.getString("id");
                                String name = category.getString("category_name");
                                String tagline = category.optString("category_tagline");
                                String imageUrl = category.getString("category_url");
                                int wallpaperCount = category.getInt("wallpaper_count");
                                int featured = category.getInt("is_featured");
                                LoadingDialog dialog = (LoadingDialog) this.primary;
                                // The dialog is dismissed and the current screen finished before
                                // the new one starts. The slide transition is set right after
                                // startActivity so that it applies to this launch.
                                dialog.dismiss();
                                ((ClickHandler) this.secondary).activity.finish();
                                Intent intent = new Intent(((ClickHandler) this.secondary).activity, CollectionInnerActivity.class);
                                intent.putExtra("c_img", imageUrl);
                                // The category id travels under sku_id; the receiving screen must
                                // read these exact keys.
                                intent.putExtra("sku_id", id);
                                intent.putExtra("c_n", name);
                                intent.putExtra("c_t", tagline);
                                intent.putExtra("c_co", wallpaperCount);
                                intent.putExtra("is_f", featured);
                                // Both flags are sent as strings through String.valueOf, whatever
                                // their type here, so the receiver must read them as string
                                // extras.
                                String value = String.valueOf(((ClickHandler) this.secondary).activity.comparedValue);
                                intent.putExtra("comparedvalue", value);
                                String value2 = String.valueOf(((ClickHandler) this.secondary).activity.testingFull);
                                intent.putExtra("testingFull", value2);
                                ((ClickHandler) this.secondary).activity.startActivity(intent);
                                ((ClickHandler) this.secondary).activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                return;
                            }
                        }
                    }
                } catch (JSONException e) {
                    // Malformed replies are only logged, leaving the dialog open and the screen in
                    // place.
                    e.printStackTrace();
                }
                break;
            // Type 18 and every other type run the same steps as type 17, with the same keys and
            // flags.
            default:
                try {
                    String response = String.valueOf(json);
                    if (!response.contains("{\"status\":\"ok\",\"count\":0")) {
                        JSONArray categories = new JSONObject(json).getJSONArray("categories");
                        for (int i = 0; i < categories.length(); ++i) {
                            JSONObject category = categories.getJSONObject(i);
                            category.getString("id");
                            category.getString("category_url");
                            category.getString("category_name");
                            category.optString("category_tagline");
                            category.getInt("wallpaper_count");
                            category.getInt("is_featured");
                            if (category.getString("id").equals(((ClickHandler) this.secondary).activity.categoryId)) {
                                String id = category.getString("id");
                                String name = category.getString("category_name");
                                String tagline = category.optString("category_tagline");
                                String imageUrl = category.getString("category_url");
                                int wallpaperCount = category.getInt("wallpaper_count");
                                int featured = category.getInt("is_featured");
                                LoadingDialog dialog = (LoadingDialog) this.primary;
                                dialog.dismiss();
                                ((ClickHandler) this.secondary).activity.finish();
                                Intent intent = new Intent(((ClickHandler) this.secondary).activity, CollectionInnerActivity.class);
                                intent.putExtra("c_img", imageUrl);
                                intent.putExtra("sku_id", id);
                                intent.putExtra("c_n", name);
                                intent.putExtra("c_t", tagline);
                                intent.putExtra("c_co", wallpaperCount);
                                intent.putExtra("is_f", featured);
                                String comparedValue = String.valueOf(((ClickHandler) this.secondary).activity.comparedValue);
                                intent.putExtra("comparedvalue", comparedValue);
                                String testingFull = String.valueOf(((ClickHandler) this.secondary).activity.testingFull);
                                intent.putExtra("testingFull", testingFull);
                                ((ClickHandler) this.secondary).activity.startActivity(intent);
                                ((ClickHandler) this.secondary).activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                return;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Type 15 reads a purchase-status reply; every other type shows a total count in the
     * MaterialTextView held in primary.
     */
    public final void handleJsonResult(JSONObject json) {
        Intent intent;
        switch (this.type) {
            case 15:
                try {
                    // Only status_code 200 closes the premium screen, dismisses the dialog and
                    // opens CelebrationActivity with pur_check set to cl. Any other code is only
                    // logged and the dialog stays open; a reply without status_code throws and is
                    // logged.
                    if (json.getInt("status_code") == 200) {
                        Log.d("API Response", "Purchase status updated successfully");
                        CollectionPremiumActivity activity = (CollectionPremiumActivity) this.secondary;
                        activity.finish();
                        LoadingDialog dialog2 = (LoadingDialog) this.primary;
                        dialog2.dismiss();
                        intent = new Intent((CollectionPremiumActivity) this.secondary, CelebrationActivity.class);
                        intent.putExtra("pur_check", "cl");
                        CollectionPremiumActivity activity3 = (CollectionPremiumActivity) this.secondary;
                        activity3.startActivity(intent);
                    } else {
                        int statusCode = json.getInt("status_code");
                        Log.d("API Response", "Failed to update purchase status. Status code: " + statusCode);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    // Shows one less than count_total with a plus sign. For example, count_total
                    // 120 gives 119+ and count_total 0 gives -1+.
                    String upload = String.valueOf(json.getInt("count_total") - 1);
                    MaterialTextView textView = (MaterialTextView) this.primary;
                    StringBuilder sb = new StringBuilder();
                    sb.append(upload);
                    sb.append("+");
                    textView.setText(sb.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * A result code of 0 posts a DelayedRunnable carrying the MessageCallback in primary and the
     * payload; any other code posts a FailureRunnable with that code. Both go through the Handler
     * in secondary, so they run on that Handler's thread.
     */
    public final void onMessageReceived(ReceivedMessage message) {
        int failureCode = message.resultCode;
        if (failureCode == 0) {
            MessageCallback callback = (MessageCallback) this.primary;
            Handler handler = (Handler) this.secondary;
            handler.post(new DelayedRunnable(0, this, callback, message.payload));
            return;
        }
        MessageCallback callback = (MessageCallback) this.primary;
        Handler handler = (Handler) this.secondary;
        handler.post(new FailureRunnable(this, callback, failureCode));
    }

    @Override
    public final void onSuccess(Object result) {
        String provider = (String) result;
        if (provider == null) {
            String email = (String) this.primary;
            Log.w("EmailProviderResponseHa", "No providers known for user (" + email + ") this email address may be reserved.");
            EmailProviderHandler viewModel = (EmailProviderHandler) this.secondary;
            viewModel.setResult(Resource.error(new AuthUiException(0)));
        } else if ("password".equalsIgnoreCase(provider)) {
            ResultViewModel viewModel = (EmailProviderHandler) this.secondary;
            Application application = ((EmailProviderHandler) this.secondary).getApp();
            FlowArgs args = (FlowArgs) ((EmailProviderHandler) this.secondary).flowArgs;
            String email = (String) this.primary;
            // Only the provider name and the email are given; the remaining three arguments are
            // null.
            ProviderUser extra = new ProviderUser("password", email, null, null, null);
            IdpResult idpResponse = new IdpResponseBuilder(extra).build();
            int i = WelcomeBackPasswordPrompt.R;
            Intent intent = IntentFactory.createIntent(application, WelcomeBackPasswordPrompt.class, args).putExtra("extra_idp_response", idpResponse);
            viewModel.setResult(Resource.error(new IntentRequiredError(104, intent)));
        } else if ("emailLink".equalsIgnoreCase(provider)) {
            ResultViewModel viewModel = (EmailProviderHandler) this.secondary;
            Application application = ((EmailProviderHandler) this.secondary).getApp();
            FlowArgs args = (FlowArgs) ((EmailProviderHandler) this.secondary).flowArgs;
            String email = (String) this.primary;
            ProviderUser extra = new ProviderUser("emailLink", email, null, null, null);
            IdpResult idpResponse = new IdpResponseBuilder(extra).build();
            int i = WelcomeBackEmailLinkPrompt.O;
            Intent intent = IntentFactory.createIntent(application, WelcomeBackEmailLinkPrompt.class, args).putExtra("extra_idp_response", idpResponse);
            viewModel.setResult(Resource.error(new IntentRequiredError(112, intent)));
        } else {
            ResultViewModel viewModel = (EmailProviderHandler) this.secondary;
            Application application = ((EmailProviderHandler) this.secondary).getApp();
            FlowArgs args = (FlowArgs) ((EmailProviderHandler) this.secondary).flowArgs;
            String email = (String) this.primary;
            ProviderUser extra = new ProviderUser(provider, email, null, null, null);
            Intent intent = WelcomeBackIdpPrompt.O(application, args, extra, null);
            viewModel.setResult(Resource.error(new IntentRequiredError(103, intent)));
        }
    }

    /**
     * Adds value under key in the type 9 map. A new group is linked just before the head, where
     * pollAny starts scanning, and registered in the map; an existing group keeps its place in the
     * ring. As a result, pollAny reaches the most recently added new group first.
     */
    public final void putPooled(PoolKey key, Object value) {
        GroupEntry entry = (GroupEntry) ((Map) this.secondary).get(key);
        if (entry == null) {
            entry = new GroupEntry(key);
            GroupEntry link = entry;
            link.next = link;
            link.prev = link;
            // Append the new entry right before the head
            GroupEntry head = (GroupEntry) this.primary;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            // entry.prev is the old last group, whose next now points at the new entry.
            entry.prev.next = entry;
            ((Map) this.secondary).put(key, entry);
        } else {
            key.offer();
        }

        ArrayList items = entry.values;
        if (items == null) {
            // The list is created on the first put; takePooled and pollAny treat a null list as
            // empty.
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    /**
     * Removes and returns a value from the group nearest the end before the head, scanning toward
     * the front. Groups found empty on the way are unlinked and removed from the map. Returns null
     * when no group holds a value.
     */
    public final Object pollAny() {
        GroupEntry entry = ((GroupEntry) this.primary).prev;
        while (!entry.equals((GroupEntry) this.primary)) {
            Object value = null;
            ArrayList list = entry.values;
            int size = list != null ? list.size() : 0;
            if (size > 0) {
                ArrayList items = entry.values;
                value = items.remove(items.size() - 1);
            }
            if (value != null) {
                return value;
            }
            // Empty group: unlink it and drop its key
            GroupEntry prev = entry.prev;
            GroupEntry next = entry.next;
            prev.next = next;
            entry.next.prev = prev;
            Map map = (Map) this.secondary;
            Object key = entry.key;
            map.remove(key);
            // The key of a dropped group is handed to offer(), as putPooled and takePooled do with
            // keys they do not keep.
            PoolKey pool = (PoolKey) key;
            pool.offer();
            // Unlinking leaves entry's own links untouched, so entry.prev still leads to the next
            // group toward the head.
            entry = entry.prev;
        }
        return null;
    }

    /**
     * Stores the product and, when it has an offer, that offer's token for buildParams. Without an
     * offer, secondary keeps whatever it held before, which is null on a fresh instance.
     */
    public final void setDetails(ProductItem productItem) {
        this.primary = productItem;
        if (productItem.getOffer() != null) {
            productItem.getOffer().getClass();
            this.secondary = productItem.getOffer().offerToken;
            return;
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 9:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                boolean first = false;
                GroupEntry current = ((GroupEntry) this.primary).next;
                while (!current.equals((GroupEntry) this.primary)) {
                    first = true;
                    sb.append('{');
                    sb.append(current.key);
                    sb.append(':');
                    ArrayList list = current.values;
                    int size = list != null ? list.size() : 0;
                    sb.append(size);
                    sb.append("}, ");
                    current = current.next;
                }
                if (first) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Type 9 sets up an empty pooling map with a head node whose key is null, and type 21 creates
     * the header store used by addHeader. Every other type builds a state holder and reducer and
     * records DEFAULT_EVENT as the first event.
     */
    public ActionHandler(int type) {
        this.type = type;
        switch (type) {
            case 9:
                GroupEntry linkedEntry = new GroupEntry(null);
                this.primary = linkedEntry;
                this.secondary = new HashMap();
                return;
            case 21:
                this.secondary = new HeaderBuilder(7);
                return;
            default:
                this.primary = new StateHolder();
                this.secondary = new StateReducer();
                ViewFinder initialState = EventConsumer.DEFAULT_EVENT;
                dispatchEvent(initialState);
                return;
        }
    }

    /**
     * Stores the three values as given, with no checks; the caller must pass objects that fit the
     * methods used for this type.
     */
    public ActionHandler(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * getClass throws NullPointerException for a null view, so construction fails at once instead
     * of at a later cast.
     */
    public ActionHandler(TextView textView) {
        this.type = 1;
        textView.getClass();
        this.primary = textView;
    }

    /**
     * Returns at once: the load runs as a FutureTask on the io executor and receives this handler,
     * while secondary holds a CountDownLatch with a count of one.
     */
    public ActionHandler(LoadRequest request) {
        this.type = 12;
        this.secondary = new CountDownLatch(1);
        BackgroundExecutors.io().execute(new FutureTask(new LoadCallable(2, this, request)));
    }

    /**
     * Keeps the registry for getAllOfType and starts secondary as an empty HashMap with initial
     * capacity 5.
     */
    public ActionHandler(LoaderFactorySet registry) {
        this.type = 10;
        this.secondary = new HashMap(5);
        this.primary = registry;
    }

    /**
     * Holds the callback both directly and wrapped in a CallbackAdapter.
     */
    public ActionHandler(TaskCallback callback) {
        this.type = 0;
        this.primary = callback;
        secondary = new CallbackAdapter(callback, 3);
    }

    public ActionHandler(LaunchCallback callback) {
        this(new LoaderFactorySet(callback));
        this.type = 10;
    }

    /**
     * Takes secondary first and type last, the reverse of ActionHandler(int, Object, Object);
     * swapped arguments land in the wrong slots and fail later at a cast.
     */
    public ActionHandler(Object secondary, Object primary, int type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }
}
