/*
 * Plays many unrelated callback and helper roles, picked by the kind field and backed by the
 * untyped delegate. The roles include billing activity results, product and purchase-history
 * responses, copying a stream to a file, decoding base64 image data URLs, building image loaders,
 * creating component instances, posting network responses, composing query strings, holding header
 * pairs, ordering sign-in providers and sending outbound stream requests. Each method casts
 * delegate to the one type its role needs, so calling it on an instance built for another role
 * throws ClassCastException. Some constructors chain to another and then set kind again.
 */
package com.obmelia.ai.wallpapers;

import android.os.Handler;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.bumptech.glide.load.Options;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.ImmutableList;
import com.google.common.io.BaseEncoding;
import com.google.firebase.auth.SignInMethodQueryResult;
import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ResponseHandler implements ActivityResultHandler, DataEncoder, ByteConverter, LoaderFactory, InstanceProvider, Continuation, ProductDetailsListener2, PurchaseHistoryResponseListener, RequestListener, ResponseDispatcher
{
    /**
     * Kind drives only the switch-based methods (get, build, toString, onError); most other
     * methods ignore it.
     */
    public int kind;
    /**
     * The delegate's runtime type must match whatever the called method casts it to.
     */
    public Object delegate;

    /**
     * Reorders only a string that is already present. The first occurrence is removed, then
     * reinserted at index 0 when z is true or at the end otherwise; for example, moving password
     * to the front turns [a, password, b] into [password, a, b].
     */
    public static void moveToFrontOrEnd(String str, ArrayList arrayList, boolean z) {
        if (!arrayList.remove(str)) {
            return;
        }
        if (z) {
            arrayList.add(0, str);
        } else {
            arrayList.add(str);
        }
    }

    /**
     * Accepts only base64 image data URLs: the data:image prefix, a comma, and a header before the
     * comma ending in ;base64. For data:image/png;base64,AAAA the comma is at index 21 and only
     * AAAA is decoded. Failed checks throw IllegalArgumentException, as does Base64.decode on a
     * malformed payload.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int commaIndex = dataUrl.indexOf(44);
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        commaIndex++;
        byte[] bytes = Base64.decode(dataUrl.substring(commaIndex), 0);
        return new ByteArrayInputStream(bytes);
    }

    public static void logPurchaseHistory(BillingResult result, List list) {
        // Nothing is logged unless the response code is 0 and a list was supplied. Each record's b
        // value goes out under the accountId tag.
        if (result.responseCode == 0 && list != null) {
            for (PurchaseHistoryRecord record : (List<PurchaseHistoryRecord>) list) {
                Log.d("accountId", record.b);
            }
        }
    }

    /**
     * Kind 21: the purchase history asked for once MainActivity's billing is set up.
     */
    @Override
    public final void onPurchaseHistoryResponse(BillingResult result, List list) {
        logPurchaseHistory(result, list);
    }

    public ResponseHandler() {
        // Passes this instance into a new LoaderRegistry, which becomes the delegate.
        this.kind = 12;
        this.delegate = new LoaderRegistry( this );
    }

    public ResponseHandler(final int kind) {
        this.kind = kind;
        // Kind 14 wraps a fresh kind-12 handler. Kind 28 gets an idle connection pool measured in
        // minutes on the shared scheduler. Every other kind wraps this instance in a new kind-10
        // handler.
        if (kind != 14) {
            if (kind != 28) {
                this.delegate = new ResponseHandler(this, 10);
                return;
            }
            this.delegate = new IdleConnectionPool(TimeUnit.MINUTES, TaskScheduler.shared);
            return;
        }
        this.delegate = new ResponseHandler();
    }

    public ResponseHandler(final Handler mainThreadExecutor) {
        // postResponse hands its work to this delegate as an Executor.
        this.kind = 2;
        this.delegate = new HandlerExecutor(mainThreadExecutor);
    }

    public ResponseHandler(HeaderBuilder headers) {
        this.kind = 27;
        final List values = headers.entries;
        // The entries are copied into an array that size and toString read as alternating name and
        // value slots.
        this.delegate = (String[]) values.toArray(new String[values.size()]);
    }

    public ResponseHandler(HeaderBuilder headers, int variant) {
        this(headers);
        this.kind = 27;
    }

    public ResponseHandler(LoggingConfig logging) {
        // Chains through the generic (Object, int) constructor, so the logging config itself
        // becomes the delegate.
        this(logging, 15);
        this.kind = 15;
    }

    public ResponseHandler(ServerEndpoint brokerApp) {
        this(brokerApp, 25);
        this.kind = 25;
    }

    public ResponseHandler(String str) {
        this.kind = 17;
        // A null or empty base is rejected. The trailing ? lets appendQueryParam tell whether any
        // parameter has been added yet.
        Preconditions.checkNotEmpty(str);
        this.delegate = new StringBuilder(str + "?");
    }

    public final void appendQueryParam(final String s, final String str) {
        if (TextUtils.isEmpty((CharSequence)str)) {
            return;
        }
        final StringBuilder sb = (StringBuilder)this.delegate;
        String s3;
        if (sb.charAt(sb.length() - 1) == '?') {
            s3 = "";
        }
        else {
            s3 = "&";
        }
        ((StringBuilder)this.delegate).append(String.format("%s%s=%s", s3, s, str));
    }

    public ResponseHandler(final TimeUnit timeUnit) {
        this(timeUnit, TaskScheduler.shared);
    }

    public ResponseHandler(final TimeUnit timeUnit, final TaskScheduler scheduler) {
        this(new IdleConnectionPool(timeUnit, scheduler));
        this.kind = 28;
    }

    public ResponseHandler(final IdleConnectionPool delegate) {
        this.kind = 28;
        this.delegate = delegate;
    }

    /**
     * The port is derived from the scheme's declaration order: ordinal 0 gives 443, ordinal 1
     * gives 80, and any other ordinal throws an AssertionError naming the scheme. Reordering the
     * scheme constants changes this result.
     */
    public final int defaultPort() {
        final int ordinal = ((ServerEndpoint)this.delegate).scheme.ordinal();
        int port = 443;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new AssertionError((Object)EnumNames.nameOf(((ServerEndpoint)this.delegate).scheme).concat(" not handled"));
            }
            port = 80;
        }
        return port;
    }

    @Override
    public final void onError(final com.android.volley.VolleyError state) {
        switch (this.kind) {
            case 22: {
                state.printStackTrace();
                state.printStackTrace();
                break;
            }
            default: {
                state.printStackTrace();
                state.printStackTrace();
                break;
            }
        }
    }

    @Override
    public final void onActivityResult(final Object o) {
        final ProxyBillingActivity proxyBillingActivity = (ProxyBillingActivity)this.delegate;
        final ActivityOutcome outcome = (ActivityOutcome)o;

        // The billing response code is read from the result intent and sent to the receiver, if
        // one is set. A missing intent sends a null bundle.
        final int responseCode = zzb.zzc(outcome.data, "ProxyBillingActivity");
        final ResultReceiver receiver = proxyBillingActivity.G;
        if (receiver != null) {
            if (outcome.data == null) {
                receiver.send(responseCode, null);
            }
            else {
                receiver.send(responseCode, outcome.data.getExtras());
            }
        }
        final int resultCode = outcome.resultCode;
        // Only a result other than RESULT_OK (-1), or a nonzero billing code, is logged; the
        // activity finishes either way.
        if (resultCode != -1 || responseCode != 0) {
            zzb.zzk("ProxyBillingActivity", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivity.finish();
    }

    @Override
    public final void onProductDetailsResponse(final BillingResult billingResult, final ArrayList obj) {
        // Launches one billing flow per returned product, each using the token of that product's
        // first offer. A product with an empty offer list makes get(0) throw.
        for (final ProductItem productItem : (ArrayList<ProductItem>) obj) {
            final String offerToken = ((ProductDetail) productItem.offerDetails.get(0)).offerToken;
            final ActionHandler actionHandler = new ActionHandler();
            actionHandler.setDetails(productItem);
            actionHandler.secondary = offerToken;
            final ImmutableList paramsList = ImmutableList.of(actionHandler.buildParams());
            final FlowParamsBuilder builder = FlowParams.newBuilder();
            builder.productParams = new ArrayList(paramsList);
            final FlowParams flowParams = builder.build();
            final CollectionPremiumActivity activity = ((CollectionPremiumListener)this.delegate).activity;
            activity.billingClient.launchBillingFlow(activity, flowParams);
        }
    }

    @Override
    public final Object get() {
        // Kinds 5 and 4 assemble components from their module's fields. Every other kind returns a
        // SHA-256 hasher, and a missing algorithm is rethrown unchecked.
        switch (this.kind) {
            case 5: {
                final SchedulerModule module = (SchedulerModule) this.delegate;
                return new SchedulerComponent((DependencySource) module.firstSource, (DependencySource) module.secondSource,
                        (DependencySource) module.thirdSource, (DependencySource) module.fourthSource,
                        (SchedulerPolicy) module.policy, (SchedulerSettings) module.settings, (ClockSource) module.clock);
            }
            case 4: {
                final ContextModule module = (ContextModule) this.delegate;
                return new ContextComponent((ContextHolder) module.contextHolder, (ClockSource) module.clock);
            }
            default:
                try {
                    return new DigestHasher(MessageDigest.getInstance("SHA-256"));
                }
                catch (NoSuchAlgorithmException cause) {
                    throw new RuntimeException(cause);
                }
        }
    }

    @Override
    public final boolean encode(final Object o, final File file, final Options options) {
        final InputStream inputStream = (InputStream)o;
        // A 64 KiB buffer is borrowed from the pool and returned in finally, whether the copy
        // succeeds or fails.
        final byte[] d = (byte[])((ArrayBufferPool)this.delegate).get(byte[].class, 65536);
        OutputStream outputStream = null;
        boolean b = false;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                final int read = inputStream.read(d);
                if (read == -1) {
                    break;
                }
                outputStream.write(d, 0, read);
            }
            outputStream.close();
            // Returns true only once the whole stream has been copied and the file closed without
            // an IOException. Failures are logged at debug level and yield false, and the input
            // stream is left open.
            b = true;
        }
        catch (IOException ex) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", ex);
            }
        }
        finally {
            if (outputStream != null) {
                try {
                    // Closing an already closed file has no effect. The error is swallowed here so
                    // the buffer still goes back to the pool.
                    outputStream.close();
                }
                catch (IOException ex2) {}
            }
            ((ArrayBufferPool)this.delegate).put(d);
        }

        return b;
    }

    public final void postResponse(final QueuedRequest request, final BufferedSink bufferedSink, final ActionTask task) {
        // The delivered flag is set under the request's lock before the runnable is queued on the
        // executor.
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        ((Executor)this.delegate).execute(new DelayedRunnable(request, bufferedSink, task, 6));
    }

    @Override
    public final DataLoader build(final LoaderFactorySet factories) {
        // Kind 11 yields the data-URL string loader (ByteModelLoaderFactory kind 1), and any other
        // kind yields a UriLoader. Both receive the delegate as a ResponseHandler.
        switch (this.kind) {
            case 11: {
                return new ByteModelLoaderFactory((ResponseHandler) this.delegate, 1);
            }
            default: {
                return new UriLoader((ResponseHandler) this.delegate);
            }
        }
    }

    public final void setProductList(final List<Product> list) {
        // Requires a non-empty list whose product types, ignoring play_pass_subs, number at most
        // one. For example, [subs, subs, play_pass_subs] is accepted and [inapp, subs] throws. The
        // delegate keeps an immutable copy.
        if (list != null && !list.isEmpty()) {
            final HashSet<Object> set = new HashSet<Object>();
            for (final Product product : list) {
                if ("play_pass_subs".equals(product.productType)) {
                    continue;
                }
                set.add(product.productType);
            }
            if (set.size() <= 1) {
                this.delegate = ImmutableList.copyOf((List)list);
                return;
            }
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        throw new IllegalArgumentException("Product list cannot be empty.");
    }

    public final int size() {
        // Counts name/value pairs, so four entries give 2 and an odd last entry is not counted.
        return ((String[])this.delegate).length / 2;
    }

    public final void sendRequest(final HeaderMetadata metadata, final byte[] array) {
        TraceMarker.start();

        // A non-null payload marks the stream to use GET and is appended to the path as a base64
        // query string.
        String s = "/" + ((OutboundStream)this.delegate).method.fullName;
        if (array != null) {
            ((OutboundStream)this.delegate).useGet = true;

            final BaseEncoding encoding = BaseEncoding.base64();
            s = s + "?" + encoding.encode(array, 0, array.length);
        }
        synchronized (((OutboundStream)this.delegate).state.lock) {
            StreamState.streamReady(((OutboundStream)this.delegate).state, metadata, s);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 27: {
                // Prints each pair as name: value on its own line; for example, [Host, h, Accept,
                // x] gives two lines. The bounds checks would print null for a missing slot, but
                // size() keeps indexes in range.
                final StringBuilder sb = new StringBuilder();
                for (int i = 0; i < this.size(); ++i) {
                    final int value = i * 2;
                    String s2 = null;
                    if (value >= 0) {
                        if (value < ((String[])this.delegate).length) {
                            s2 = ((String[])this.delegate)[value];
                        }
                    }
                    sb.append(s2);
                    sb.append(": ");
                    final int n = value + 1;
                    s2 = null;
                    if (n >= 0) {
                        if (n < ((String[])this.delegate).length) {
                            s2 = ((String[])this.delegate)[n];
                        }
                    }
                    sb.append(s2);
                    sb.append("\n");
                }
                return sb.toString();
            }
        }
    }

    @Override
    public final Object then(final Task task) {
        // A missing method list is treated as empty, so an account with no sign-in methods gets an
        // empty, successful result.
        List list = ((SignInMethodQueryResult)task.getResult()).getSignInMethods();
        if (list == null) {
            list = new ArrayList<String>();
        }
        final ArrayList list2 = new ArrayList<Object>(((SignInState)this.delegate).providerConfigs.size());
        for (final ProviderConfig config : (List<ProviderConfig>) ((SignInState)this.delegate).providerConfigs) {
            list2.add(config.providerId);
        }
        final ArrayList<String> list3 = new ArrayList<String>(list.size());
        // Only methods whose provider ids are configured are kept. Each is inserted at index 0,
        // which reverses their order before the final reordering.
        for (final String s : (List<String>) list) {
            final String providerId = ViewFinder.signInMethodToProviderId(s);
            if (list2.contains(providerId)) {
                list3.add(0, providerId);
            }
        }
        // An account that has a password but no email-link method is still offered email link when
        // email link is configured.
        if (list2.contains("emailLink") && list.contains("password") && !list.contains("emailLink")) {
            list3.add(0, ViewFinder.signInMethodToProviderId("emailLink"));
        }
        Task task2;
        // Fails with AuthUiException(3) when the account has methods but none are configured.
        if (task.isSuccessful() && list3.isEmpty() && !list.isEmpty()) {
            task2 = Tasks.forException(new AuthUiException(3));
        }
        else {
            // The moves apply in sequence, so google.com ends up first, password next and
            // emailLink last; for example, [emailLink, password, google.com] becomes [google.com,
            // password, emailLink].
            moveToFrontOrEnd("password", list3, true);
            moveToFrontOrEnd("google.com", list3, true);
            moveToFrontOrEnd("emailLink", list3, false);
            task2 = Tasks.forResult((Object)list3);
        }
        return task2;
    }

    public ResponseHandler(final Object o) {
        super();
    }

    public ResponseHandler(final Object delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
