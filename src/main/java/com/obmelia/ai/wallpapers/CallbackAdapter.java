/*
 * Routes many unrelated framework and library callbacks through one adapter class. Each instance
 * pairs a target object with an integer kind, and each interface method casts target to the type
 * that callback expects and hands the work to it. onFailure, h and refresh switch on kind to pick
 * the target type, so the kind given at construction must match the target's class or the cast
 * throws ClassCastException. The other methods ignore kind and assume a single target type. The
 * weights loader is the longest path: it reads a binary file into tensors, renames their keys, and
 * only if a model builds does it start one rule download per pending task.
 */
package com.obmelia.ai.wallpapers;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.Purchase;
import com.firebase.ui.auth.KickoffActivity;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.obmelia.ai.wallpapers.activity.MainActivity;
import com.obmelia.ai.wallpapers.services.WallpaperServices;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackAdapter implements ViewAction, FileConsumer, InputConnectionCompat.OnCommitContentListener, ResultConsumer, OnFailureListener, Refreshable, ChangeObserver, Continuation, OnCompleteListener,
        SynchronizationGuard.CriticalSection, ActionCallback, CanvasCompat.CanvasOperation, Deferred.DeferredHandler, ProductDetailsListener,
        SwipeRefreshLayout.OnRefreshListener, OnSuccessListener, ResultCallback {
    /**
     * Selects the branch in the methods that switch on it. Any value not listed in a switch falls
     * to that switch's default branch, which casts target to its own type.
     */
    public final int kind;
    /**
     * The object each callback acts on. It is cast separately in each method, so it only works
     * with the callbacks that expect its class.
     */
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Draws the target navigation view onto the canvas supplied by the canvas operation.
     */
    @Override
    public final void run(Canvas canvas) {
        ((NavigationView) this.target).draw(canvas);
    }

    /**
     * Parses the weights file into named tensors, maps their keys through
     * PredictionModel.weightKeyMap and builds a PredictionModel. Only if that succeeds does it
     * fetch a rule file for every task in the target list. Each stage leaves a null result when it
     * fails, so later stages are skipped and no downloads start.
     */
    @Override
    public final void loadSlaveRules(File file) {
        List slaves = (List) this.target;
        HashMap weights = null;
        // Parsing is skipped entirely when CrashGuard has disabled WeightsParser. A Throwable
        // thrown here is reported to CrashGuard for that class, while ordinary exceptions are
        // caught silently and leave weights null.
        if (!CrashGuard.isDisabled(WeightsParser.class)) {
            try {
                InputStream stream = new FileInputStream(file);
                // available() is used as the full file length: the buffer is sized from it, and
                // readFully must fill exactly that many bytes.
                int available = stream.available();
                DataInputStream dataStream = new DataInputStream(stream);
                byte[] bytes = new byte[available];
                dataStream.readFully(bytes);
                dataStream.close();
                if (available >= 4) {
                    // The file starts with a little-endian length of the JSON header, followed by the raw float data.
                    ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                    header.order(ByteOrder.LITTLE_ENDIAN);
                    int jsonLength = header.getInt();
                    // offset points just past the 4-byte length and the JSON header, where the
                    // float blocks begin. For a header length of 20, the data starts at byte 24.
                    int offset = jsonLength + 4;
                    if (available >= offset) {
                        String json = new String(bytes, 4, jsonLength, TextEncoding.CHARSET);
                        JSONObject info = new JSONObject(json);
                        JSONArray names = info.names();
                        int length = names.length();
                        String[] keys = new String[length];
                        for (int index = 0; index < length; index++) {
                            keys[index] = names.getString(index);
                        }
                        // Tensor data is consumed in sorted key order, so the float blocks in the
                        // file must be laid out in that same sorted order.
                        if (length > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap parsed = new HashMap<>();
                        boolean complete = true;
                        for (int index = 0; index < length; index++) {
                            String key = keys[index];
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = info.getJSONArray(key);
                            int rank = shapeArray.length();
                            int[] shape = new int[rank];
                            // The element count is the product of the dimensions. For example,
                            // shape [2, 3] gives 6 floats, or 24 bytes.
                            int count = 1;
                            for (int dim = 0; dim < rank; dim++) {
                                count *= shape[dim] = shapeArray.getInt(dim);
                            }
                            int byteCount = count * 4;
                            int end = offset + byteCount;
                            // If a tensor would run past the end of the buffer, the whole parse is
                            // abandoned, so a partial weight set is never returned.
                            if (end > available) {
                                complete = false;
                                break;
                            }
                            ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                            data.order(ByteOrder.LITTLE_ENDIAN);
                            Tensor tensor = new Tensor(shape);
                            data.asFloatBuffer().get(tensor.data, 0, count);
                            parsed.put(key, tensor);
                            // Blocks are read back to back with no padding; the next tensor starts
                            // where this one ended.
                            offset = end;
                        }
                        if (complete) {
                            weights = parsed;
                        }
                    }
                }
            } catch (Exception e) {
            } catch (Throwable e) {
                CrashGuard.handle(WeightsParser.class, e);
            }
        }
        HashMap renamed = null;
        if (weights != null) {
            renamed = new HashMap<>();
            Map keyMap;
            if (!CrashGuard.isDisabled(PredictionModel.class)) {
                try {
                    keyMap = PredictionModel.weightKeyMap;
                } catch (Throwable e) {
                    CrashGuard.handle(PredictionModel.class, e);
                    keyMap = null;
                }
            } else {
                keyMap = null;
            }
            // A key found in the key map is replaced by its mapped name, and a key not found keeps
            // its own name. A key mapped to null discards the whole renamed map, so no model is
            // built.
            for (Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
                String key = (String) entry.getKey();
                if (keyMap.containsKey(entry.getKey())) {
                    key = (String) keyMap.get(entry.getKey());
                    if (key == null) {
                        renamed = null;
                        break;
                    }
                }
                renamed.put(key, entry.getValue());
            }
        }
        PredictionModel model;
        if (renamed != null) {
            try {
                // An exception from the constructor is treated as an unusable weight set: model
                // stays null and no rules are fetched.
                model = new PredictionModel(renamed);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            for (ModelTask task : (List<ModelTask>) slaves) {
                // Each rule is fetched under the name useCase_versionId_rule; for example, use
                // case wall with version 3 gives wall_3_rule. Every callback carries its task and
                // the one shared model.
                String name = task.useCase + "_" + task.versionId + "_rule";
                RuleLoadCallback callback = new RuleLoadCallback(2, task, model);
                FileDownloader.fetch(task.ruleUri, name, callback);
            }
        }
    }

    /**
     * Holds the credentials provider's monitor while storing the resolved provider and making the
     * two follow-up calls. Any other block synchronized on the same provider therefore cannot
     * interleave with these steps.
     */
    @Override
    public final void handle(Provider provider) {
        FirebaseAuthCredentialsProvider firebaseAuthCredentialsProvider = (FirebaseAuthCredentialsProvider) this.target;
        synchronized (firebaseAuthCredentialsProvider) {
            firebaseAuthCredentialsProvider.b = (InternalAuthProvider) provider.get();
            firebaseAuthCredentialsProvider.e();
            firebaseAuthCredentialsProvider.b.b(firebaseAuthCredentialsProvider.a);
        }
    }

    /**
     * When enabled is false, nothing happens. When it is true, the record at the target path is
     * parsed and written back only if both type and details were read. Any exception skips the
     * write silently.
     */
    @Override
    public final void onCacheSaved(boolean enabled) {
        String path = (String) this.target;
        if (enabled) {
            try {
                ReportRecord record = new ReportRecord(path);
                if (record.type != null && record.details != null) {
                    ReportFiles.write(record.fileName, record.toString());
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onCallbackInvoked() {
        PendingAction action = (PendingAction) this.target;
        action.perform();
    }

    /**
     * Turns an input-method content commit into a ContentInfoCompat and offers it to the target
     * view. Returns true only when performReceiveContent returns null, meaning the view consumed
     * the whole payload.
     */
    public final boolean onCommitContent(InputContentInfoCompat wallpaperRepository, int flags, Bundle bundle) {
        View view = (View) this.target;
        int sdk = Build.VERSION.SDK_INT;
        boolean handled = false;
        // On API 25 and above with flag bit 1 set, permission is requested first, and a failure
        // refuses the commit with false. The unwrapped content info goes into a copy of the
        // extras, so the caller's bundle is not modified.
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                wallpaperRepository.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return handled;
            }
            Parcelable parcelable = (Parcelable) wallpaperRepository.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clipData = new ClipData(wallpaperRepository.getDescription(), new ClipData.Item(wallpaperRepository.getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(wallpaperRepository.getLinkUri());
        builder.setExtras(bundle);
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            handled = true;
        }
        return handled;
    }

    @Override
    public final boolean onSheetHandleClick(View view) {
        // The handle's state and behaviour are private to the library: its own click action
        // expands or collapses the sheet.
        return ((BottomSheetDragHandleView) this.target).performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null);
    }

    /**
     * Publishes the save outcome on the target model. Success returns the model's stored
     * credential. A resolvable failure becomes code 100 carrying the pending resolution. Any other
     * failure is logged and wrapped with code 0.
     */
    @Override
    public final void onComplete(Task task) {
        CredentialSaveModel model = (CredentialSaveModel) this.target;
        if (task.isSuccessful()) {
            model.setResult(Resource.success(model.credential));
        } else {
            AuthUiException error;
            if (task.getException() instanceof ResolvableApiException) {
                ApiException exception = (ResolvableApiException) task.getException();
                error = new ResolutionRequiredException(100, exception.getStatus().getResolution());
            } else {
                Log.w("SmartLockViewModel", "Non-resolvable exception: " + task.getException());
                error = new AuthUiException(0, "Error when saving credential.", task.getException());
            }
            model.setResult(Resource.error(error));
        }
    }

    /**
     * Kind 7 finishes the kickoff activity with result code 0 and an error intent. Kinds 8 and 12
     * post the error to the linking or email view model. Every other kind treats target as a
     * SocialProviderViewModel: a user-collision exception goes to handleCollision with its field b
     * instead of being posted as an error.
     */
    @Override
    public final void onFailure(Exception e) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 7: {
                AuthActivityBase kickoffActivity = (KickoffActivity) target;
                kickoffActivity.finishWithResult(0, UserAccount.errorIntent(new AuthUiException(2, e)));
                return;
            }
            case 8:
                ((LinkingViewModel) target).setResult(Resource.error(e));
                return;
            case 12:
                ((EmailViewModel) target).setResult(Resource.error(e));
                return;
            default: {
                SocialProviderViewModel viewModel = (SocialProviderViewModel) target;
                if (e instanceof FirebaseAuthUserCollisionException) {
                    viewModel.handleCollision(((FirebaseAuthUserCollisionException) e).b);
                } else {
                    viewModel.setResult(Resource.error(e));
                }
                return;
            }
        }
    }

    @Override
    public final void onStatusChanged(Object obj) {
        CredentialInputFragment fragment = (CredentialInputFragment) this.target;
        Resource resource = (Resource) obj;
        // Only state 2 clears the input field; every other state leaves the text untouched.
        if (resource.state == 2) {
            fragment.inputField.setText("");
        }
    }

    /**
     * Runs as a SynchronizationGuard critical section. Kinds 15 and 17 return their store's
     * result, while kind 16 and the default return null.
     */
    @Override
    public final Object h() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 15:
                return ((EventStore) target).i();
            case 16:
                Uploader uploader = (Uploader) target;
                uploader.i.j();
                return null;
            case 17:
                return ((ClientHealthMetricsStore) target).b();
            default:
                WorkInitializer workInitializer = (WorkInitializer) target;
                // The default kind passes each TransportContext from workInitializer.b, together
                // with the value 1, to workInitializer.c.
                for (TransportContext context : (Iterable<TransportContext>) workInitializer.b.e0()) {
                    workInitializer.c.a(context, 1);
                }
                return null;
        }
    }

    public final void onValueReceived(Object obj) {
        ValueHandler handler = (ValueHandler) this.target;
        ActivityOutcome outcome = (ActivityOutcome) obj;
        handler.invoke(outcome);
    }

    /**
     * The swipe gesture and a programmatic refresh take the same path.
     */
    @Override
    public final void onRefresh() {
        refresh();
    }

    /**
     * Kind 24 resets the free list, and every other kind resets the recent list. Both show
     * progress, return to page 1, clear the loaded items and remove their cached_data preference.
     * Each then posts the page load to run 300 ms later on a new Handler.
     */
    @Override
    public final void refresh() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 24: {
                FreeWallpaperListFragment freeListFragment = (FreeWallpaperListFragment) target;
                freeListFragment.binding.progressView.setVisibility(View.VISIBLE);
                freeListFragment.binding.offlineView.setVisibility(View.GONE);
                freeListFragment.page = 1;
                freeListFragment.wallpapers.clear();
                SharedPreferences.Editor edit = freeListFragment.getActivity().getPreferences(Context.MODE_PRIVATE).edit();
                edit.remove("cached_data_nf");
                edit.apply();
                new Handler().postDelayed(new PageLoadTask(freeListFragment, 5), 300L);
                // The swipe spinner is stopped at once, before the delayed load runs, and the
                // content view stays hidden meanwhile.
                freeListFragment.binding.swipeRefresh.setRefreshing(false);
                freeListFragment.binding.contentView.setVisibility(View.GONE);
                return;
            }
            default: {
                RecentWallpaperListFragment feedFragment = (RecentWallpaperListFragment) target;
                feedFragment.binding.progressView.setVisibility(View.VISIBLE);
                feedFragment.binding.offlineView.setVisibility(View.GONE);
                feedFragment.page = 1;
                feedFragment.wallpapers.clear();
                SharedPreferences.Editor edit = feedFragment.getActivity().getPreferences(Context.MODE_PRIVATE).edit();
                edit.remove("cached_data_nr");
                edit.apply();
                new Handler().postDelayed(new PageLoadTask(feedFragment, 6), 300L);
                feedFragment.binding.swipeRefresh.setRefreshing(false);
                feedFragment.binding.contentView.setVisibility(View.GONE);
                return;
            }
        }
    }

    public final void onTrigger() {
        WallpaperGridFragment fragment = (WallpaperGridFragment) this.target;
        fragment.reload();
    }

    /**
     * A failed sign-in task is returned unchanged, so its error reaches the next stage. On
     * success, the signed-in user is linked with the target credential and that linking task is
     * returned.
     */
    @Override
    public final Object then(Task task) {
        AuthCredential authCredential = (AuthCredential) this.target;
        if (!task.isSuccessful()) {
            return task;
        }
        return ((AuthResult) task.getResult()).getUser().linkWithCredential(authCredential);
    }

    /**
     * Reports every non-null purchase whose JSON marks it acknowledged to the
     * update-purchase-status endpoint, with the stored username as token. A missing acknowledged
     * key counts as true. There is one request per purchase.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult result, List list) {
        MainActivityCallback mainActivityCallback = (MainActivityCallback) this.target;
        for (Purchase purchase : (List<Purchase>) list) {
            if (purchase != null) {
                JSONObject original = purchase.c;
                if (original.optBoolean("acknowledged", true)) {
                    // A missing purchaseTime gives 0, the epoch. The end date is 369 added to
                    // calendar field 6 of the purchase time.
                    Date date = new Date(original.optLong("purchaseTime"));
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(date);
                    instance.add(6, 369);
                    Date time = instance.getTime();
                    // Both dates are formatted as yyyy-MM-dd in the default locale and time zone.
                    DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String startDate = simpleDateFormat.format(date);
                    String endDate = simpleDateFormat.format(time);
                    MainActivity mainActivity = mainActivityCallback.activity;
                    String token = mainActivity.appPrefs.getUsername();
                    String purchaseCode = purchase.a();
                    String url = ApiConfig.BASE_URL + "/update-purchase-status";
                    JSONObject jSONObject = new JSONObject();
                    // If put fails, the trace is printed and the request is still sent with
                    // whichever fields were set.
                    try {
                        jSONObject.put("purchase_code", purchaseCode);
                        jSONObject.put("start_date", startDate);
                        jSONObject.put("end_date", endDate);
                    } catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                    }
                    RequestQueueProvider.getRequestQueue(mainActivity).add(new AuthenticatedGetRequest(mainActivity, 1, url, jSONObject,
                            new MainActivityCallback(mainActivity, 0), new MainActivityCallback(mainActivity, 1), token, 2));
                }
            }
        }
    }

    @Override
    public final void onResult(Object obj) {
        WallpaperServices wallpaperServices = (WallpaperServices) this.target;
        JSONObject response = (JSONObject) obj;
        try {
            // Every response except status ok with count 0 is handled. The first Wallpaper entry
            // is used, and its url, if present, starts a ReportOrImageTask.
            if (!response.has("status") || !response.getString("status").equals("ok") || !response.has("count")
                    || response.getInt("count") != 0) {
                // A missing or empty Wallpaper array throws JSONException, which is printed and
                // ends handling.
                JSONObject wallpaper = response.getJSONArray("Wallpaper").getJSONObject(0);
                if (wallpaper.has("url")) {
                    String[] urls = new String[1];
                    Log.d("imageurl", urls[0] = wallpaper.getString("url"));
                    new ReportOrImageTask(wallpaperServices).execute(urls);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        AppUpdateHelper appUpdateHelper = (AppUpdateHelper) this.target;
        AppUpdateInfo info = (AppUpdateInfo) obj;
        // The update flow starts only when updateAvailability is 2 and update type 1 is allowed.
        // The result returns to the helper's activity under request code 1612.
        if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
            try {
                ((AppUpdateManager) appUpdateHelper.manager).startUpdateFlowForResult(info, 1, (Activity) appUpdateHelper.activity, 1612);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
