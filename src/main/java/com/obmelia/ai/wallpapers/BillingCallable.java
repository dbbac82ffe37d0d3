/*
 * Runs one Play Billing request against the client's bound service, chosen by taskType: 0 returns
 * a raw Bundle, 1 acknowledges a purchase, 2 pages through owned purchases, 3 pages through
 * purchase history, 4 queries product details chunk by chunk, and any other value consumes a
 * purchase. The argument and callback fields are cast differently in each branch, so a caller must
 * pair every taskType with matching object types. Failures are logged, turned into an event
 * through ViewFinder.buildEvent and the client's publisher, and handed to the callback as a
 * BillingResult. Only case 0 returns a value and lets a RemoteException escape; every other branch
 * returns null.
 */
package com.obmelia.ai.wallpapers;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzm;
import com.google.android.gms.internal.play_billing.zzx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingCallable implements Callable {
    /**
     * Picks the branch in call(); values 0 to 4 have their own cases and every other value falls
     * to the consume branch.
     */
    public final int taskType;
    public final BillingClient client;
    /**
     * Request input, cast per branch: the SKU String for 0, BillingParams for 1 and the default,
     * the item type String for 2 and 3, and QueryProductDetailsParams for 4.
     */
    public final Object argument;
    /**
     * Despite the name, case 0 reads this as the SKU type String; the other branches cast it to
     * AcknowledgeCallback, RReceiver, ResponseHandler, ProductDetailsListener2 or BillingCallback.
     */
    public final Object callback;

    /**
     * The second constructor parameter becomes argument and the third becomes callback, while the
     * int comes last; swapping them makes the casts in call() fail.
     */
    public BillingCallable(BillingClient billingClient, Object obj, Object obj2, int i) {
        this.taskType = i;
        this.client = billingClient;
        this.argument = obj;
        this.callback = obj2;
    }

    @Override
    public final Object call() throws RemoteException {
        int i = this.taskType;
        // Debug message shared by case 4 and the default branch. It starts empty, so a result
        // built without a message from the service carries "".
        String stringFromBundle = "";
        switch (i) {
            case 0: {
                BillingClient billingClient = this.client;
                String sku = (String) this.argument;
                String skuType = (String) this.callback;
                // Calls the service at API version 3 with a null extras Bundle and returns the
                // reply as is, unchecked, so the caller must read its codes itself.
                return billingClient.service.zzf(3, billingClient.context.getPackageName(), sku, skuType, null);
            }
            case 1: {
                BillingClient billingClient = this.client;
                BillingParams billingParams = (BillingParams) this.argument;
                AcknowledgeCallback acknowledgeCallback = (AcknowledgeCallback) this.callback;
                Bundle response;
                // Acknowledges at API version 9 and sends the library version in the extras
                // Bundle.
                try {
                    zzm service = billingClient.service;
                    String packageName = billingClient.context.getPackageName();
                    String purchaseToken = billingParams.getPurchaseToken();
                    String libraryVersion = billingClient.libraryVersion;
                    Bundle extras = new Bundle();
                    extras.putString("playBillingLibraryVersion", libraryVersion);
                    response = service.zzd(9, packageName, purchaseToken, extras);
                } catch (Exception e) {
                    zzb.zzl("BillingClient", "Error acknowledge purchase!", e);
                    NotificationPublisher publisher = billingClient.publisher;
                    BillingResult billingResult = BillingResults.SERVICE_DISCONNECTED;
                    publisher.publish(ViewFinder.buildEvent(28, 3, billingResult));
                    acknowledgeCallback.onAcknowledgeResponse(billingResult);
                    return null;
                }
                // The response code and debug message both come from the Bundle, so a non-zero
                // code from the service reaches the callback unchanged and publishes no event.
                acknowledgeCallback.onAcknowledgeResponse(BillingResults.create(zzb.zzb(response, "BillingClient"),
                        zzb.zzg(response, "BillingClient")));
                return null;
            }
            case 2: {
                BillingClient billingClient = this.client;
                String itemType = (String) this.argument;
                zzb.zzj("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(itemType)));
                ArrayList<Purchase> purchases = new ArrayList<>();
                // Built once and reused for every page request in the loop below.
                Bundle extraParams = zzb.zzd(billingClient.bundleApiSupported, billingClient.apiV19Supported, true,
                        false, billingClient.libraryVersion);
                // A null token asks for the first page. Each reply's INAPP_CONTINUATION_TOKEN is
                // fed into the next request until the service returns an empty one.
                String continuationToken = null;
                ActionHandler outcome;
                ownedLoop:
                while (true) {
                    Bundle response;
                    try {
                        // Bundle-capable services get version 19 or 9 plus extras. Otherwise the
                        // older version 3 call is made without extras.
                        if (billingClient.bundleApiSupported) {
                            response = billingClient.service.zzj(billingClient.apiV19Supported ? 19 : 9,
                                    billingClient.context.getPackageName(), itemType, continuationToken, extraParams);
                        } else {
                            response = billingClient.service.zzi(3, billingClient.context.getPackageName(), itemType,
                                    continuationToken);
                        }
                    } catch (Exception e) {
                        // A failed call on any page ends the query with SERVICE_DISCONNECTED and a
                        // null list, dropping purchases gathered from earlier pages.
                        NotificationPublisher publisher = billingClient.publisher;
                        BillingResult billingResult = BillingResults.SERVICE_DISCONNECTED;
                        publisher.publish(ViewFinder.buildEvent(52, 9, billingResult));
                        zzb.zzl("BillingClient", "Got exception trying to get purchasesm try to reconnect", e);
                        outcome = new ActionHandler(billingResult, null, 6);
                        break;
                    }
                    // checkResponse yields the BillingResult in value and an event code in code.
                    // Anything other than the exact BillingResults.OK instance (compared by
                    // identity) ends the loop with that result and no list.
                    CodedResult check = ViewFinder.checkResponse("getPurchase()", response);
                    BillingResult checkResult = (BillingResult) check.value;
                    if (checkResult != BillingResults.OK) {
                        billingClient.publisher.publish(ViewFinder.buildEvent(check.code, 9, checkResult));
                        outcome = new ActionHandler(checkResult, null, 6);
                        break;
                    }
                    // The three lists are read as parallel, indexed by position in dataList: entry
                    // i of data goes with signature i and item i.
                    ArrayList<String> itemList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> dataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    boolean hasEmptyToken = false;
                    for (int index = 0; index < dataList.size(); index++) {
                        String purchaseData = dataList.get(index);
                        String signature = signatureList.get(index);
                        zzb.zzj("BillingClient", "Sku is owned: ".concat(String.valueOf(itemList.get(index))));
                        Purchase purchase;
                        try {
                            // One malformed purchase JSON ends the whole query with INTERNAL_ERROR
                            // (event 51) and no list, even if earlier pages parsed.
                            purchase = new Purchase(purchaseData, signature);
                        } catch (JSONException e) {
                            zzb.zzl("BillingClient", "Got an exception trying to decode the purchase!", e);
                            NotificationPublisher publisher = billingClient.publisher;
                            BillingResult billingResult = BillingResults.INTERNAL_ERROR;
                            publisher.publish(ViewFinder.buildEvent(51, 9, billingResult));
                            outcome = new ActionHandler(billingResult, null, 6);
                            break ownedLoop;
                        }
                        // A purchase with an empty token is still kept. The flag makes sure at
                        // most one event 26 is published per page, however many tokens are empty.
                        if (TextUtils.isEmpty(purchase.d())) {
                            zzb.zzk("BillingClient", "BUG: empty/null token!");
                            hasEmptyToken = true;
                        }
                        purchases.add(purchase);
                    }
                    if (hasEmptyToken) {
                        billingClient.publisher.publish(ViewFinder.buildEvent(26, 9, BillingResults.INTERNAL_ERROR));
                    }
                    continuationToken = response.getString("INAPP_CONTINUATION_TOKEN");
                    zzb.zzj("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    // A missing or empty token means the last page was read; the result is OK with
                    // every purchase gathered from all pages.
                    if (TextUtils.isEmpty(continuationToken)) {
                        outcome = new ActionHandler(BillingResults.OK, purchases, 6);
                        break;
                    }
                }
                // The list is read from primary and the BillingResult from secondary. On failure
                // primary is null, so the callback gets the list from zzaf.zzk() in its place.
                List resultList = (List) outcome.primary;
                if (resultList != null) {
                    ((RReceiver) this.callback).onPurchasesResponse((BillingResult) outcome.secondary, resultList);
                } else {
                    ((RReceiver) this.callback).onPurchasesResponse((BillingResult) outcome.secondary, zzaf.zzk());
                }
                return null;
            }
            case 3: {
                BillingClient billingClient = this.client;
                String itemType = (String) this.argument;
                zzb.zzj("BillingClient", "Querying purchase history, item type: ".concat(String.valueOf(itemType)));
                ArrayList<PurchaseHistoryRecord> records = new ArrayList<>();
                Bundle extraParams = zzb.zzd(billingClient.bundleApiSupported, billingClient.apiV19Supported, true,
                        false, billingClient.libraryVersion);
                String continuationToken = null;
                AppPrefsHolder outcome;
                historyLoop:
                while (true) {
                    // This check sits inside the loop but the flag does not change here, so an
                    // unsupported device leaves on the first pass with FEATURE_NOT_SUPPORTED
                    // before any service call.
                    if (!billingClient.purchaseHistorySupported) {
                        zzb.zzk("BillingClient", "getPurchaseHistory is not supported on current device");
                        outcome = new AppPrefsHolder(6, BillingResults.FEATURE_NOT_SUPPORTED, null);
                        break;
                    }
                    Bundle response;
                    try {
                        // History is always requested at API version 6, whatever the version flags
                        // say.
                        response = billingClient.service.zzh(6, billingClient.context.getPackageName(), itemType,
                                continuationToken, extraParams);
                    } catch (RemoteException e) {
                        zzb.zzl("BillingClient", "Got exception trying to get purchase history, try to reconnect", e);
                        NotificationPublisher publisher = billingClient.publisher;
                        BillingResult billingResult = BillingResults.SERVICE_DISCONNECTED;
                        publisher.publish(ViewFinder.buildEvent(59, 11, billingResult));
                        outcome = new AppPrefsHolder(6, billingResult, null);
                        break;
                    }
                    CodedResult check = ViewFinder.checkResponse("getPurchaseHistory()", response);
                    BillingResult checkResult = (BillingResult) check.value;
                    if (checkResult != BillingResults.OK) {
                        billingClient.publisher.publish(ViewFinder.buildEvent(check.code, 11, checkResult));
                        outcome = new AppPrefsHolder(6, checkResult, null);
                        break;
                    }
                    ArrayList<String> itemList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> dataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    boolean hasEmptyToken = false;
                    for (int index = 0; index < dataList.size(); index++) {
                        String purchaseData = dataList.get(index);
                        String signature = signatureList.get(index);
                        zzb.zzj("BillingClient",
                                "Purchase record found for sku : ".concat(String.valueOf(itemList.get(index))));
                        PurchaseHistoryRecord purchaseHistoryRecord;
                        try {
                            purchaseHistoryRecord = new PurchaseHistoryRecord(purchaseData, signature);
                        } catch (JSONException e) {
                            zzb.zzl("BillingClient", "Got an exception trying to decode the purchase!", e);
                            NotificationPublisher publisher = billingClient.publisher;
                            BillingResult billingResult = BillingResults.INTERNAL_ERROR;
                            publisher.publish(ViewFinder.buildEvent(51, 11, billingResult));
                            outcome = new AppPrefsHolder(6, billingResult, null);
                            break historyLoop;
                        }
                        JSONObject jSONObject = purchaseHistoryRecord.c;
                        // The token is read from "token", or from "purchaseToken" when "token" is
                        // absent. If both are empty the record is flagged but still kept.
                        if (TextUtils.isEmpty(jSONObject.optString("token", jSONObject.optString("purchaseToken")))) {
                            zzb.zzk("BillingClient", "BUG: empty/null token!");
                            hasEmptyToken = true;
                        }
                        records.add(purchaseHistoryRecord);
                    }
                    if (hasEmptyToken) {
                        billingClient.publisher.publish(ViewFinder.buildEvent(26, 11, BillingResults.INTERNAL_ERROR));
                    }
                    continuationToken = response.getString("INAPP_CONTINUATION_TOKEN");
                    zzb.zzj("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    if (TextUtils.isEmpty(continuationToken)) {
                        outcome = new AppPrefsHolder(6, BillingResults.OK, records);
                        break;
                    }
                }
                // Unlike case 2, a failure passes the null list straight to the ResponseHandler,
                // so that handler must accept a null list.
                BillingResult historyResult = (BillingResult) outcome.secondary;
                List historyRecords = (List) outcome.primary;
                ((ResponseHandler) this.callback).onPurchaseHistoryResponse(historyResult, historyRecords);
                return null;
            }
            case 4: {
                BillingClient billingClient = this.client;
                QueryProductDetailsParams queryProductDetailsParams = (QueryProductDetailsParams) this.argument;
                ProductDetailsListener2 queryProductDetailsAsync = (ProductDetailsListener2) this.callback;
                // Collects results across all chunks. Items from chunks that succeeded are still
                // handed to the listener when a later chunk fails.
                ArrayList productDetailsList = new ArrayList<>();
                String productType = queryProductDetailsParams.getProductType();
                List products = queryProductDetailsParams.productList;
                int size = products.size();
                int start = 0;
                int responseCode;
                // Products are queried in chunks of 20.
                while (true) {
                    if (start >= size) {
                        responseCode = 0;
                        break;
                    }
                    // Example with 45 products: the chunks are [0,20), [20,40) and [40,45),
                    // because end is clamped to size. After the last chunk start becomes 60, which
                    // is at least 45, so the loop ends with code 0. An empty product list skips
                    // the loop and reports code 0 with an empty list.
                    int next = start + 20;
                    int end = next > size ? size : next;
                    ArrayList chunk = new ArrayList<>(products.subList(start, end));
                    ArrayList<String> productIds = new ArrayList<>();
                    int chunkSize = chunk.size();
                    for (int index = 0; index < chunkSize; index++) {
                        productIds.add(((Product) chunk.get(index)).productId);
                    }
                    Bundle query = new Bundle();
                    query.putStringArrayList("ITEM_ID_LIST", productIds);
                    query.putString("playBillingLibraryVersion", billingClient.libraryVersion);
                    // The labelled block sets up two exits. A break chunkFailed lands on the
                    // shared code 6 below with its message already set, while a plain break leaves
                    // the while loop with responseCode already chosen.
                    chunkFailed:
                    {
                        Bundle response;
                        try {
                            zzm service = billingClient.service;
                            // Version 20 when the client reports support for it, otherwise 17.
                            int apiVersion = billingClient.apiV20Supported ? 20 : 17;
                            String packageName = billingClient.context.getPackageName();
                            String libraryVersion = billingClient.libraryVersion;
                            if (TextUtils.isEmpty(null)) {
                                billingClient.context.getPackageName();
                            }
                            Bundle extraParams = new Bundle();
                            extraParams.putString("playBillingLibraryVersion", libraryVersion);
                            extraParams.putBoolean("enablePendingPurchases", true);
                            extraParams.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");
                            ArrayList<String> offerIdTokens = new ArrayList<>();
                            ArrayList<String> serializedDocIds = new ArrayList<>();
                            int productCount = chunk.size();
                            boolean hasOfferIdToken = false;
                            boolean hasFirstParty = false;
                            for (int index = 0; index < productCount; index++) {
                                Product product = (Product) chunk.get(index);
                                offerIdTokens.add(null);
                                hasOfferIdToken |= !TextUtils.isEmpty(null);
                                if (product.productType.equals("first_party")) {
                                    zzx.zzc(null,
                                            "Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.");
                                    serializedDocIds.add(null);
                                    hasFirstParty = true;
                                }
                            }
                            if (hasOfferIdToken) {
                                extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                            }
                            // The serialized DocId list is attached only if at least one product
                            // in this chunk has the type "first_party".
                            if (!serializedDocIds.isEmpty()) {
                                extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                            }
                            if (hasFirstParty && !TextUtils.isEmpty(null)) {
                                extraParams.putString("accountName", null);
                            }
                            response = service.zzl(apiVersion, packageName, productType, query, extraParams);
                        } catch (Exception e) {
                            // Any exception becomes an INTERNAL_ERROR event 43, but the listener
                            // gets code 6 with "An internal error occurred."
                            zzb.zzl("BillingClient",
                                    "queryProductDetailsAsync got a remote exception (try to reconnect).", e);
                            billingClient.publisher.publish(ViewFinder.buildEvent(43, 7, BillingResults.INTERNAL_ERROR));
                            stringFromBundle = "An internal error occurred.";
                            break chunkFailed;
                        }
                        // A null reply ends the query with code 4 (ITEM_UNAVAILABLE, event 44)
                        // rather than 6.
                        if (response == null) {
                            zzb.zzk("BillingClient", "queryProductDetailsAsync got empty product details response.");
                            billingClient.publisher.publish(ViewFinder.buildEvent(44, 7, BillingResults.ITEM_UNAVAILABLE));
                            stringFromBundle = "Item is unavailable for purchase.";
                            responseCode = 4;
                            break;
                        }
                        // A present, non-null DETAILS_LIST is parsed entry by entry. A key whose
                        // value is null gives code 4 with event 46.
                        if (response.containsKey("DETAILS_LIST")) {
                            ArrayList<String> detailsList = response.getStringArrayList("DETAILS_LIST");
                            if (detailsList != null) {
                                for (int index = 0; index < detailsList.size(); index++) {
                                    String detailsJson = detailsList.get(index);
                                    ProductItem productItem;
                                    try {
                                        // A parse failure ends the query with code 6. Items parsed
                                        // earlier in this same chunk stay in productDetailsList.
                                        productItem = new ProductItem(detailsJson);
                                    } catch (JSONException e) {
                                        zzb.zzl("BillingClient",
                                                "Got a JSON exception trying to decode ProductDetails. \n Exception: ",
                                                e);
                                        billingClient.publisher.publish(ViewFinder.buildEvent(47, 7,
                                                BillingResults.create(6, "Error trying to decode SkuDetails.")));
                                        stringFromBundle = "Error trying to decode SkuDetails.";
                                        break chunkFailed;
                                    }
                                    zzb.zzj("BillingClient", "Got product details: ".concat(productItem.toString()));
                                    productDetailsList.add(productItem);
                                }
                                // The chunk succeeded: move to the next window and clear any
                                // message so a later success reports "".
                                start = next;
                                stringFromBundle = "";
                                continue;
                            }
                            zzb.zzk("BillingClient", "queryProductDetailsAsync got null response list");
                            billingClient.publisher.publish(ViewFinder.buildEvent(46, 7, BillingResults.ITEM_UNAVAILABLE));
                            stringFromBundle = "Item is unavailable for purchase.";
                            responseCode = 4;
                            break;
                        }
                        // Without DETAILS_LIST the Bundle's own code and message decide the
                        // result. A non-zero code is passed through unchanged with event 23.
                        responseCode = zzb.zzb(response, "BillingClient");
                        stringFromBundle = zzb.zzg(response, "BillingClient");
                        if (responseCode != 0) {
                            zzb.zzk("BillingClient",
                                    "getSkuDetails() failed for queryProductDetailsAsync. Response code: " + responseCode);
                            billingClient.publisher.publish(ViewFinder.buildEvent(23, 7,
                                    BillingResults.create(responseCode, stringFromBundle)));
                            break;
                        }
                        // A zero code with no details list is still treated as a failure. Control
                        // falls out of the block to code 6, keeping the Bundle's message.
                        zzb.zzk("BillingClient",
                                "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.");
                        billingClient.publisher.publish(ViewFinder.buildEvent(45, 7,
                                BillingResults.create(6, stringFromBundle)));
                    }
                    // Reached only through break chunkFailed or the fall-through above.
                    responseCode = 6;
                    break;
                }
                // The listener is called once, with the final code and message and every item
                // collected so far.
                queryProductDetailsAsync.onProductDetailsResponse(BillingResults.create(responseCode, stringFromBundle),
                        productDetailsList);
                return null;
            }
            default: {
                BillingClient billingClient = this.client;
                BillingParams billingParams = (BillingParams) this.argument;
                BillingCallback billingCallback = (BillingCallback) this.callback;
                // The token is read before the try, so an exception raised here is not turned into
                // a consume response.
                String purchaseToken = billingParams.getPurchaseToken();
                try {
                    zzb.zzj("BillingClient", "Consuming purchase with token: " + purchaseToken);
                    int responseCode;
                    // Bundle-capable services use the version 9 call, which returns a code and
                    // message. Otherwise the version 3 call returns only an int code, and the
                    // message stays "".
                    if (billingClient.bundleApiSupported) {
                        zzm service = billingClient.service;
                        String packageName = billingClient.context.getPackageName();
                        boolean bundleApiSupported = billingClient.bundleApiSupported;
                        String libraryVersion = billingClient.libraryVersion;
                        Bundle extras = new Bundle();
                        if (bundleApiSupported) {
                            extras.putString("playBillingLibraryVersion", libraryVersion);
                        }
                        Bundle response = service.zze(9, packageName, purchaseToken, extras);
                        responseCode = response.getInt("RESPONSE_CODE");
                        stringFromBundle = zzb.zzg(response, "BillingClient");
                    } else {
                        responseCode = billingClient.service.zza(3, billingClient.context.getPackageName(), purchaseToken);
                    }
                    BillingResult billingResult = BillingResults.create(responseCode, stringFromBundle);
                    // Only a non-zero code publishes an event (23). Success is only logged.
                    if (responseCode == 0) {
                        zzb.zzj("BillingClient", "Successfully consumed purchase.");
                    } else {
                        zzb.zzk("BillingClient", "Error consuming purchase with token. Response code: " + responseCode);
                        billingClient.publisher.publish(ViewFinder.buildEvent(23, 4, billingResult));
                    }
                    billingCallback.onConsumeResponse(billingResult);
                } catch (Exception e) {
                    // Any exception during the consume becomes SERVICE_DISCONNECTED with event 29,
                    // and the callback is then told of it.
                    zzb.zzl("BillingClient", "Error consuming purchase!", e);
                    NotificationPublisher publisher = billingClient.publisher;
                    BillingResult billingResult = BillingResults.SERVICE_DISCONNECTED;
                    publisher.publish(ViewFinder.buildEvent(29, 4, billingResult));
                    billingCallback.onConsumeResponse(billingResult);
                }
                return null;
            }
        }
    }
}
