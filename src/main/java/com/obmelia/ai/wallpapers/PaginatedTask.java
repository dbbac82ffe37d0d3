/*
 * Runs one of several unrelated actions, chosen by the integer type, using target and payload as
 * the objects for that action. The actions show billing error toasts, send billing product-detail
 * and purchase queries, request the next page of wallpaper lists, unregister connectivity
 * listeners, double an adaptive limit, resume coroutine continuations and drain a limited task
 * queue. The two constructors store the same three fields and differ only in argument order.
 * payload is reassigned only by the queue-draining branch, which moves it to each next task.
 */
package com.obmelia.ai.wallpapers;

import android.widget.Toast;

import com.google.common.collect.ImmutableList;
import com.obmelia.ai.wallpapers.activity.CollectionPremiumActivity;
import com.obmelia.ai.wallpapers.activity.DesktopCollectionPremiumActivity;

import java.util.List;
import java.util.logging.Level;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class PaginatedTask implements Runnable {
    public final int type;
    public final Object target;
    /**
     * This field is not final because the default branch replaces it with each next queued
     * runnable.
     */
    public Object payload;

    public PaginatedTask(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    public PaginatedTask(Object payload, Object target, int type) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = 0;
        Object owner = this.target;
        // type fixes what target and payload are cast to, so a task built with a mismatched type
        // fails with ClassCastException here.
        switch (this.type) {
            // Cases 0 to 3 show "Error" followed by the BillingResult debug message; cases 0 and 2
            // reach the activity through the holder's secondary field, while cases 1 and 3 receive
            // the activity directly.
            case 0:
                Toast.makeText(((CollectionPremiumActivity) ((ActionHandler) owner).secondary).getApplicationContext(), "Error " + ((BillingResult) this.payload).debugMessage, Toast.LENGTH_SHORT).show();
                return;
            case 1:
                CollectionPremiumActivity collectionPremiumActivity = (CollectionPremiumActivity) owner;
                Toast.makeText(collectionPremiumActivity.getApplicationContext(), "Error " + ((BillingResult) this.payload).debugMessage, Toast.LENGTH_SHORT).show();
                return;
            case 2:
                Toast.makeText(((DesktopCollectionPremiumActivity) ((AppPrefsHolder) owner).secondary).getApplicationContext(), "Error " + ((BillingResult) this.payload).debugMessage, Toast.LENGTH_SHORT).show();
                return;
            case 3:
                DesktopCollectionPremiumActivity desktopCollectionPremiumActivity = (DesktopCollectionPremiumActivity) owner;
                Toast.makeText(desktopCollectionPremiumActivity.getApplicationContext(), "Error " + ((BillingResult) this.payload).debugMessage, Toast.LENGTH_SHORT).show();
                return;
            case 4:
                // A toast is shown for each product in the payload list, using the activity
                // reached through the callback's owner.
                while (index < ((List) this.payload).size()) {
                    if (((ProductItem) ((List) this.payload).get(index)).productId.equals(DesktopCollectionPremiumActivity.currentSku)) {
                        Toast.makeText(((DesktopPremiumCallbacks) ((PurchaseCallbacks) owner).owner.target).activity.getApplicationContext(), "Purchase Item " + ((List) this.payload).get(index) + " not Found", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(((DesktopPremiumCallbacks) ((PurchaseCallbacks) owner).owner.target).activity.getApplicationContext(), "Purchase Item " + ((List) this.payload).get(index) + " not Found", Toast.LENGTH_SHORT).show();
                    }
                    index++;
                }
                return;
            case 5:
                // Only a response code of 0 lets the queries go ahead; any other code returns
                // without sending anything.
                if (((BillingResult) this.payload).responseCode != 0) {
                    return;
                }
                // Three passes of two queries each send six product-detail queries in total, three
                // for each listener tag.
                int attempt = 0;
                // Each pass sends a "subs" query for "Obmelia_sub" and an "inapp" query for
                // subscriptionSku. Listener tags 0 and 1 tell the two replies apart.
                while (attempt < 3) {
                    ProductDetailsQueryBuilder responseHandler = QueryProductDetailsParams.newBuilder();
                    ProductBuilder holder = Product.newBuilder();
                    String selectedSku = DesktopCollectionPremiumActivity.currentSku;
                    holder.productId = "Obmelia_sub";
                    holder.productType = "subs";
                    responseHandler.setProductList(ImmutableList.of(holder.build()));
                    QueryProductDetailsParams queryProductDetailsParams = new QueryProductDetailsParams(responseHandler);
                    DesktopPremiumCallbacks callback = (DesktopPremiumCallbacks) owner;
                    callback.activity.billingClient.queryProductDetailsAsync(queryProductDetailsParams, new PurchaseCallbacks(this, 0));
                    ProductBuilder holder2 = Product.newBuilder();
                    String inappSku = DesktopCollectionPremiumActivity.subscriptionSku;
                    holder2.productId = inappSku;
                    holder2.productType = "inapp";
                    ProductDetailsQueryBuilder inappHandler = QueryProductDetailsParams.newBuilder();
                    inappHandler.setProductList(ImmutableList.of(holder2.build()));
                    QueryProductDetailsParams queryProductDetailsParams2 = new QueryProductDetailsParams(inappHandler);
                    BillingClient billingClient = callback.activity.billingClient;
                    billingClient.queryProductDetailsAsync(queryProductDetailsParams2, new PurchaseCallbacks(this, 1));
                    attempt++;
                }
                // After the detail queries, a single purchases query for the "inapp" type is sent
                // with listener tag 2.
                BillingClient billingClient2 = ((DesktopPremiumCallbacks) owner).activity.billingClient;
                BillingParams purchaseParams = BillingParams.newQueryBuilder();
                purchaseParams.value = "inapp";
                billingClient2.queryPurchasesAsync(purchaseParams.build(), new PurchaseCallbacks(this, 2));
                return;
            case 6:
                for (int j = 0; j < ((List) this.payload).size(); j++) {
                    ((ProductItem) ((List) this.payload).get(j)).productId.equals(DesktopCollectionPremiumActivity.currentSku);
                }
                return;
            case 7:
                for (int j = 0; j < ((List) this.payload).size(); j++) {
                    ((ProductItem) ((List) this.payload).get(j)).productId.equals(DesktopCollectionPremiumActivity.currentSku);
                }
                return;
            case 8:
                // Same gate as case 5. Each pass here sends three product queries to
                // PurchaseCallbacks with tags 0 to 2, and the purchase query uses tag 3.
                if (((BillingResult) this.payload).responseCode != 0) {
                    return;
                }
                int restoreAttempt = 0;
                // Three passes of three queries each send nine product-detail queries before the
                // single purchase query.
                while (restoreAttempt < 3) {
                    ProductDetailsQueryBuilder responseHandler2 = QueryProductDetailsParams.newBuilder();
                    ProductBuilder holder3 = Product.newBuilder();
                    String selectedSku2 = DesktopCollectionPremiumActivity.currentSku;
                    holder3.productId = "Obmelia_sub";
                    holder3.productType = "subs";
                    responseHandler2.setProductList(ImmutableList.of(holder3.build()));
                    QueryProductDetailsParams queryProductDetailsParams3 = new QueryProductDetailsParams(responseHandler2);
                    DesktopPremiumCallbacks restoreCallback = (DesktopPremiumCallbacks) owner;
                    restoreCallback.activity.billingClient.queryProductDetailsAsync(queryProductDetailsParams3, new PurchaseCallbacks(this, 0));
                    ProductBuilder holder4 = Product.newBuilder();
                    String inappSku2 = DesktopCollectionPremiumActivity.subscriptionSku;
                    holder4.productId = inappSku2;
                    holder4.productType = "inapp";
                    ProductDetailsQueryBuilder inappHandler2 = QueryProductDetailsParams.newBuilder();
                    inappHandler2.setProductList(ImmutableList.of(holder4.build()));
                    QueryProductDetailsParams queryProductDetailsParams4 = new QueryProductDetailsParams(inappHandler2);
                    DesktopCollectionPremiumActivity premiumActivity = restoreCallback.activity;
                    premiumActivity.billingClient.queryProductDetailsAsync(queryProductDetailsParams4, new PurchaseCallbacks(this, 1));
                    ProductBuilder holder5 = Product.newBuilder();
                    // The third query asks for currentSku as an "inapp" product, alongside the
                    // subscriptionSku query above it.
                    String currentInappSku = DesktopCollectionPremiumActivity.currentSku;
                    holder5.productId = currentInappSku;
                    holder5.productType = "inapp";
                    ProductDetailsQueryBuilder inappHandler3 = QueryProductDetailsParams.newBuilder();
                    inappHandler3.setProductList(ImmutableList.of(holder5.build()));
                    QueryProductDetailsParams queryProductDetailsParams5 = new QueryProductDetailsParams(inappHandler3);
                    premiumActivity.billingClient.queryProductDetailsAsync(queryProductDetailsParams5, new PurchaseCallbacks(this, 2));
                    restoreAttempt++;
                }
                BillingClient billingClient3 = ((DesktopPremiumCallbacks) owner).activity.billingClient;
                BillingParams purchaseParams2 = BillingParams.newQueryBuilder();
                purchaseParams2.value = "inapp";
                billingClient3.queryPurchasesAsync(purchaseParams2.build(), new PurchaseCallbacks(this, 3));
                return;
            case 9:
                CategoryFreeWallpapersFragment categoryFreeFragment = (CategoryFreeWallpapersFragment) owner;
                // The page is incremented before the URL is built, so a fragment on page 1
                // requests page 2; the request is stored on the fragment and then submitted
                // through the shared instance for the fragment's context.
                categoryFreeFragment.page++;
                // Both listener arguments are new CategoryPageListener instances that hold this
                // task.
                categoryFreeFragment.request = new ApiRequest(0, ApiConfig.baseUrl + "/freewallpaper?cat_id=" + categoryFreeFragment.categoryId + "&page=" + categoryFreeFragment.page, null, new CategoryPageListener(this), new CategoryPageListener(this));
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when this runs.
                DynamicHolder.getInstance(categoryFreeFragment.requireContext()).submitRequest(categoryFreeFragment.request);
                return;
            case 10:
                FreeWallpaperListFragment freeListFragment = (FreeWallpaperListFragment) owner;
                freeListFragment.page++;
                // Same page-advance flow as case 9, against the free-wallpaper list without a
                // category filter.
                freeListFragment.request = new ApiRequest(0, ApiConfig.baseUrl + "/freewallpaper?page=" + freeListFragment.page, null, new FreePageListener(this), new FreePageListener(this));
                DynamicHolder.getInstance(freeListFragment.requireContext()).submitRequest(freeListFragment.request);
                return;
            case 11:
                AllWallpaperListFragment allWallpaperFragment = (AllWallpaperListFragment) owner;
                allWallpaperFragment.page++;
                // Same page-advance flow, against the all-wallpaper list with featured set to 0.
                allWallpaperFragment.request = new ApiRequest(0, ApiConfig.baseUrl + "/Allwallpaper?featured=0&page=" + allWallpaperFragment.page, null, new AllPageListener(this), new AllPageListener(this));
                DynamicHolder.getInstance(allWallpaperFragment.requireContext()).submitRequest(allWallpaperFragment.request);
                return;
            case 12:
                ConnectivityWatcher watcher = (ConnectivityWatcher) owner;
                // The payload must be the network callback that was registered earlier with this
                // same connectivity manager.
                watcher.connectivityManager.unregisterNetworkCallback((WatcherNetworkCallback) this.payload);
                return;
            case 13:
                ((ConnectivityWatcher) owner).context.unregisterReceiver((WatcherReceiver) this.payload);
                return;
            case 14:
                LimitBump bump = (LimitBump) this.payload;
                long current = bump.current;
                // This doubles the value, e.g. 8 becomes 16; when doubling overflows to a negative
                // number, max keeps the current value.
                long max = Math.max(current * 2, current);
                AdaptiveLimit limit = bump.limit;
                // compareAndSet succeeds only if no other thread changed the value after current
                // was read; on failure the value is left as it is and nothing is logged.
                if (limit.value.compareAndSet(current, max)) {
                    // java.util.logging fills {0} and {1} with the limit name and the new value.
                    AdaptiveLimit.logger.log(Level.WARNING, "Increased {0} to {1}", new Object[]{limit.name, Long.valueOf(max)});
                    return;
                }
                return;
            case 15:
                ((CoroutineContinuation) owner).resumeUndispatched((TaskDispatcher) this.payload);
                return;
            case 16:
                ((CoroutineContinuation) this.payload).resumeFrom((ResumeSource) owner);
                return;
            default:
                // The default case runs the payload and then keeps taking tasks from the queue
                // until nextTask returns null.
                LimitedTaskQueue queue = (LimitedTaskQueue) owner;
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable error) {
                        // A throwing task is passed to the coroutine exception handler, and
                        // draining continues with the next task.
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, error);
                    }
                    Runnable next = queue.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.payload = next;
                    // index counts the tasks taken from the queue after the first one, and it is
                    // not reset.
                    index++;
                    // after 16 tasks in a row, hand the rest back to the dispatcher when it asks for it
                    if (index >= 16) {
                        TaskDispatcher dispatcher = queue.dispatcher;
                        // When no dispatch is needed, the loop keeps running tasks inline and
                        // checks again after each further task.
                        if (dispatcher.isDispatchNeeded()) {
                            // The queue is dispatched with this same runnable, whose payload
                            // already holds the next task, so the work resumes with that task.
                            dispatcher.dispatch(queue, this);
                            return;
                        }
                    }
                }
        }
    }
}
