/*
 * Shows a collection's images in a horizontally snapping carousel with its name, tagline and
 * count, and handles in-app purchase results for it. onCreate binds every required view or aborts,
 * reads the collection from Intent extras, wires the click listeners, then creates billingClient
 * and starts its connection only when the "check" extra matches one of two values.
 * onPurchasesUpdated routes each purchase by the first element of purchase.b(). A match with
 * ApiConfig.skuId has every valid purchase consumed; "Obmelia_sub" is consumed, then acknowledged
 * and reported to the server with a start and end date; anything else goes through
 * consumePurchase. Server calls are queued as AuthenticatedGetRequest objects on the
 * RequestQueueProvider queue, with a user value attached.
 */
package com.obmelia.ai.wallpapers.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.obmelia.ai.wallpapers.BaseActivity;
import com.obmelia.ai.wallpapers.BillingConnectedAction;
import com.obmelia.ai.wallpapers.BillingParams;
import com.obmelia.ai.wallpapers.ActionHandler;
import com.obmelia.ai.wallpapers.DesktopPremiumCallbacks;
import com.obmelia.ai.wallpapers.ApiConfig;
import com.obmelia.ai.wallpapers.AppPrefsHolder;
import com.obmelia.ai.wallpapers.DesktopPremiumClickListener;
import com.obmelia.ai.wallpapers.DesktopCollectionPremiumBinding;
import com.obmelia.ai.wallpapers.DynamicHolder;
import com.obmelia.ai.wallpapers.EventTag;
import com.obmelia.ai.wallpapers.AuthenticatedGetRequest;
import com.obmelia.ai.wallpapers.LaunchCallback;
import com.obmelia.ai.wallpapers.LoadingDialog;
import com.obmelia.ai.wallpapers.PaginatedTask;
import com.obmelia.ai.wallpapers.PurchaseResultListener;
import com.obmelia.ai.wallpapers.PurchaseSignatureVerifier;
import com.obmelia.ai.wallpapers.R;
import com.obmelia.ai.wallpapers.RequestQueueProvider;
import com.obmelia.ai.wallpapers.StringDecryptor;
import com.obmelia.ai.wallpapers.SwitchRunnable;
import com.obmelia.ai.wallpapers.ViewFinder;
import com.obmelia.ai.wallpapers.WallpaperAdapter;
import com.obmelia.ai.wallpapers.QueryProductDetailsParams;
import com.obmelia.ai.wallpapers.BillingResult;
import com.obmelia.ai.wallpapers.PurchasesUpdatedListener;
import com.android.volley.RequestQueue;
import com.obmelia.ai.wallpapers.BillingClient;
import androidx.recyclerview.widget.LinearSnapHelper;
import com.obmelia.ai.wallpapers.Product;
import com.obmelia.ai.wallpapers.ProductBuilder;
import com.obmelia.ai.wallpapers.ProductDetailsQueryBuilder;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.hamedsj.centerzoomlayoutmanager.CenterZoomLinearLayoutManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PurchasesUpdatedListener; onPurchasesUpdated reads billingClient and appHelper, so
 * onCreate must have set both before any update is handled.
 */
public class DesktopCollectionPremiumActivity extends BaseActivity implements PurchasesUpdatedListener {

    /**
     * Static, so it is created once when the class loads and shared by every instance.
     */
    public static final EventTag helperFactory = new EventTag(2);

    static {
        new EventTag(3);
    }

    /**
     * Filled from the "desk_tagline" and "skuid" Intent extras in onCreate; skuId is also copied
     * into the static currentSku.
     */
    public String tagline, skuId;


    public String collectionName;
    public String urlList;
    /**
     * checkFlag comes from the "check" extra and picks the billing connection callback; deskCount
     * must parse as an int for the count label.
     */
    public String checkFlag, deskCount, price, productId;




    /**
     * Created in onCreate and used by every consume, acknowledge and query call; onDestroy ends
     * its connection.
     */
    public BillingClient billingClient;

    /**
     * Static, so it holds the skuId of the most recently created instance and outlives that
     * activity.
     */
    public static String currentSku;
    /**
     * Static copy of ApiConfig.skuId, written in onCreate.
     */
    public static String subscriptionSku;


    /**
     * Created in onCreate; supplies the theme flags and the username sent with the purchase-status
     * update.
     */
    public AppPrefsHolder appHelper;

    /**
     * One shared callback instance receives every acknowledgePurchase result started from
     * onPurchasesUpdated.
     */
    public final DesktopPremiumCallbacks acknowledgeCallback = new DesktopPremiumCallbacks(this, 2);


    /**
     * Set only when every required view is found; otherwise onCreate throws before any later use.
     */
    public DesktopCollectionPremiumBinding binding;

    /**
     * Sends desk_cat_id and purchase_code as a JSON body, with userId, to /desktop-wallpurchase.
     * Success goes to onSuccess of a new AppPrefsHolder that holds the loadingDialog, and failure
     * goes to DesktopPremiumCallbacks mode 3.
     */
    public static void submitDesktopPurchase(DesktopCollectionPremiumActivity desktopCollectionPremiumActivity, String userId, String deskCatId, String productId, LoadingDialog loadingDialog) {

        RequestQueue selectCode = RequestQueueProvider.getRequestQueue(desktopCollectionPremiumActivity);
        JSONObject selectCode1 = new JSONObject();
        try {
            selectCode1.put("desk_cat_id", deskCatId);
            selectCode1.put("purchase_code", productId);

        } catch (JSONException e) {
            // If a put fails, the error is only printed and the request is still sent with
            // whichever keys were added.
            e.printStackTrace();
        }

        AuthenticatedGetRequest jsonObjectRequest = new AuthenticatedGetRequest(desktopCollectionPremiumActivity, 1, ApiConfig.baseUrl + "/desktop-wallpurchase", selectCode1, new AppPrefsHolder(17, desktopCollectionPremiumActivity, loadingDialog)::onSuccess, new DesktopPremiumCallbacks(desktopCollectionPremiumActivity, 3), userId, 1);
        selectCode.add(jsonObjectRequest);
    }

    /**
     * Writes synchronously with commit() into the app-wide "MyPrefssss" file through the
     * application context; the boolean that commit() returns is ignored.
     */
    public static void saveBooleanPref(DesktopCollectionPremiumActivity appCompatActivity, String offlineUnlockKey, boolean b) {
        appCompatActivity.getApplicationContext().getSharedPreferences("MyPrefssss", Context.MODE_PRIVATE).edit().putBoolean(offlineUnlockKey, b).commit();
    }


    /**
     * Any IOException from PurchaseSignatureVerifier.verifyPurchase counts as an invalid
     * signature, so callers get false rather than an exception.
     */
    private boolean hasValidSignature(Purchase purchase) {
        try {
            return PurchaseSignatureVerifier.verifyPurchase(purchase.a, purchase.b);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A purchase that fails verification only shows a toast and returns before any dialog appears,
     * so nothing needs dismissing on that path.
     */
    public final void consumePurchase(Purchase purchase) {
        if (!hasValidSignature(purchase)) {
            Toast.makeText(getApplicationContext(), "Error : invalid Purchase", Toast.LENGTH_SHORT).show();
            return;
        }
        // The non-cancelable dialog is handed with the purchase to the consume listener (mode 0),
        // so the user cannot back out while consumeAsync runs.
        LoadingDialog loadingDialog = new LoadingDialog(this, this);
        loadingDialog.setTitle(R.string.msg_clearing_cache);
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        // The consume parameters carry only the purchase token.
        BillingParams consumeBuilder = BillingParams.newConsumeBuilder();
        consumeBuilder.value = purchase.getPurchaseToken();
        BillingParams consumeParams = consumeBuilder.build();

        PurchaseResultListener consumeResponseListener =
                new PurchaseResultListener(this, purchase, loadingDialog, 0);

        billingClient.consumeAsync(consumeParams, consumeResponseListener);
    }

    /**
     * Builds a one-item product list of type "inapp" for productId and queries its details; the
     * result goes to LaunchCallback mode 22, which receives the same type and productId.
     */
    public final void queryInAppDetails(String productId) {

        List productList = new ArrayList<>();
        ProductBuilder builder = Product.newBuilder();
        builder.productId = productId;
        builder.productType = "inapp";
        productList.add(builder.build());

        ProductDetailsQueryBuilder responseHandler = QueryProductDetailsParams.newBuilder();

        responseHandler.setProductList(productList);
        QueryProductDetailsParams queryProductDetailsParams = new QueryProductDetailsParams(responseHandler);


        LaunchCallback callback = new
                LaunchCallback(22, this, "inapp", productId);
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, callback);
    }



    // Response codes: 0 = OK, 7 = item already owned, 1 = user canceled
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // Only response codes 0, 7 and 1 get their own branch; every other code goes to
        // PaginatedTask on the UI thread.
        int responseCode = billingResult.responseCode;
        // Code 0 with a null list skips this branch and, being neither 7 nor 1, reaches the final
        // else.
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                // Equal to ApiConfig.skuId takes the first path, "Obmelia_sub" takes the second,
                // and any other value goes to consumePurchase.
                if (purchase.b().get(0).equals(ApiConfig.skuId)) {


                    // One dialog serves every consume the inner loop starts; each
                    // PurchaseResultListener (mode 1) receives it.
                    LoadingDialog loadingDialog = new LoadingDialog(DesktopCollectionPremiumActivity.this, this);
                    loadingDialog.setTitle(R.string.msg_clearing_cache);
                    loadingDialog.setCancelable(false);
                    loadingDialog.show();


                    // Records whether at least one consume was started; if none was, nothing else
                    // holds the dialog, so it is dismissed below.
                    boolean consuming = false;
                    // The whole purchases list is walked again here, not just the matched
                    // purchase, so every purchase with a valid signature is handed to
                    // billingClient.consumeAsync with the same dialog.
                    for (Purchase purchase1 : (List<Purchase>) purchases) {
                        Log.d("tesgsta", purchase1.b().get(0) + " " + purchase1.a());

                        // An invalid purchase is skipped with a toast instead of ending the walk,
                        // so later valid purchases are still consumed.
                        if (!hasValidSignature(purchase1)) {
                            Toast.makeText(getApplicationContext(), "Error : invalid Purchase", Toast.LENGTH_SHORT).show();
                            continue;
                        }
                        consuming = true;

                        BillingParams consumeBuilder = BillingParams.newConsumeBuilder();
                        consumeBuilder.value = purchase1.getPurchaseToken();
                        BillingParams consumeParams = consumeBuilder.build();

                        PurchaseResultListener consumeResponseListener =
                                new PurchaseResultListener(this, purchase1, loadingDialog, 1);

                        billingClient.consumeAsync(consumeParams, consumeResponseListener);

                    }
                    if (!consuming) {
                        loadingDialog.dismiss();
                    }


                } else if (purchase.b().get(0).equals("Obmelia_sub")) {
                    // Shown before the consume; on the acknowledge path it is handed to the
                    // server-update success handler.
                    Dialog loadingDialog = new LoadingDialog(this, this);
                    loadingDialog.setTitle(R.string.msg_clearing_cache);
                    loadingDialog.setCancelable(false);
                    loadingDialog.show();


                    // This consume uses DesktopPremiumCallbacks mode 0 and is issued before the
                    // state and signature checks below, for every purchase on this path.
                    BillingParams consumeBuilder = BillingParams.newConsumeBuilder();
                    consumeBuilder.value = purchase.getPurchaseToken();
                    BillingParams consumeParams = consumeBuilder.build();

                    DesktopPremiumCallbacks consumeResponseListener =
                            new DesktopPremiumCallbacks(this, 0);


                    billingClient.consumeAsync(consumeParams, consumeResponseListener);


                    // Only PURCHASED purchases are verified, acknowledged and reported; PENDING
                    // and UNSPECIFIED_STATE do nothing further here.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                        try {
                            if (!PurchaseSignatureVerifier.verifyPurchase(purchase.a, purchase.b)) {
                                Toast.makeText(getApplicationContext(), "Error : invalid Purchase", Toast.LENGTH_SHORT).show();
                                // This continue skips only the acknowledge and server update; the
                                // request to billingClient.consumeAsync above has already been issued for
                                // this purchase.
                                continue;
                            }
                        } catch (IOException e) {

                            Toast.makeText(getApplicationContext(), "Error : invalid Purchase", Toast.LENGTH_SHORT).show();
                            continue;
                        }

                        JSONObject jo = purchase.c;
                        // optBoolean defaults to true, so a missing "acknowledged" key counts as
                        // already acknowledged and skips both the acknowledge and the server
                        // update.
                        if (!jo.optBoolean("acknowledged", true)) {
                            String token = purchase.getPurchaseToken();
                            // A null token throws IllegalArgumentException out of
                            // onPurchasesUpdated, which ends the loop for any remaining purchases.
                            if (token == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            BillingParams params = new BillingParams(2);
                            params.value = token;
                            billingClient.acknowledgePurchase(params, acknowledgeCallback);

                            // A missing "purchaseTime" gives 0, the start of the epoch. The end
                            // date is the start plus 369 days.
                            Date date = new Date(jo.optLong("purchaseTime"));
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            // Example: a purchase on day 10 of a non-leap year gives day 10 + 369
                            // = day 379, which is day 14 of the next year.
                            calendar.add(Calendar.DAY_OF_YEAR, 369);
                            Date date1 = calendar.getTime();
                            // SimpleDateFormat uses the default locale and time zone, so the same
                            // instant can format to different days on different devices.
                            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String formatted = dateFormat.format(date);
                            String formatted1 = dateFormat.format(date1);

                            // The username from appHelper goes in as the request's user value,
                            // alongside the code, start date and end date in the body.
                            String user = appHelper.getUsername();
                            String code = purchase.a();


                            String url = ApiConfig.baseUrl + "/update-purchase-status";



                            JSONObject object = new JSONObject();
                            try {
                                object.put("purchase_code", code);
                                object.put("start_date", formatted);
                                object.put("end_date", formatted1);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Success is handled by DynamicHolder (mode 16), which receives the
                            // loading dialog; errors go to DesktopPremiumCallbacks mode 1.
                            AuthenticatedGetRequest jsonObjectRequest = new AuthenticatedGetRequest(this, 1, url, object, new DynamicHolder(this, loadingDialog, 16), new DesktopPremiumCallbacks(this, 1), user, 0);
                            RequestQueueProvider.getRequestQueue(this).add(jsonObjectRequest);

                        }
                    } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    } else if (purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                    }

                } else {
                    // Other purchases go through consumePurchase, which verifies the signature
                    // again and opens its own dialog.
                    consumePurchase(purchase);
                }


            }

        } else if (responseCode == 7) {

            // For code 7, both in-app and subscription purchases are queried, and each callback
            // also receives the original billingResult. The two calls are issued back to back
            // without waiting for each other.
            BillingClient billingClient = this.billingClient;

            // The query value selects the product type: "inapp" here and "subs" below.
            BillingParams queryBuilder = BillingParams.newQueryBuilder();
            queryBuilder.value = "inapp";
            BillingParams params = queryBuilder.build();

            BillingConnectedAction callback = new
                    BillingConnectedAction(this, billingResult, 16);
            billingClient.queryPurchasesAsync(params, callback);

            //query for subscriptions
            BillingClient billingClient1 = this.billingClient;
            BillingParams queryBuilder1 = BillingParams.newQueryBuilder();
            queryBuilder1.value = "subs";
            BillingParams params1 = queryBuilder1.build();

            ActionHandler callback1 = new
                    ActionHandler(this, billingResult, 16);
            billingClient1.queryPurchasesAsync(params1, callback1);


        } else if (responseCode == 1) {
            // Code 1 only posts SwitchRunnable (mode 8) to the UI thread; no billing call follows.
            runOnUiThread(new SwitchRunnable(this, 8));

        } else {
            // The UI-thread task receives the billingResult for every code not handled above.
            runOnUiThread(new PaginatedTask(3, this, billingResult));

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Inflated without a parent and not attached; setContentView below attaches the root only
        // once every view is found.
        View view = getLayoutInflater().inflate(R.layout.activity_desktop_collection_premium, null, false);
        // Every view is required; the first one missing aborts with its resource name
        int missingId;
        // Stays false if any lookup breaks out of the labeled block, which then leads to the throw
        // with missingId's resource name.
        boolean bound = false;
        bindViews:
        {
            missingId = R.id.bg_cel;
            ConstraintLayout bgCel = (ConstraintLayout) ViewFinder.findChildViewById(view, missingId);
            if (bgCel == null) break bindViews;
            missingId = R.id.bg_celb;
            ScrollView bgCelb = (ScrollView) ViewFinder.findChildViewById(view, missingId);
            if (bgCelb == null) break bindViews;
            missingId = R.id.buy_now_btn;
            MaterialButton buyNowButton = (MaterialButton) ViewFinder.findChildViewById(view, missingId);
            if (buyNowButton == null) break bindViews;
            missingId = R.id.close;
            ImageView close = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (close == null) break bindViews;
            missingId = R.id.disc_view;
            // disc_view and materialTextView are only checked for presence and are not passed to
            // the binding.
            if ((MaterialTextView) ViewFinder.findChildViewById(view, missingId) == null) break bindViews;
            missingId = R.id.group;
            LinearLayout group = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (group == null) break bindViews;
            missingId = R.id.materialTextView;
            if ((MaterialTextView) ViewFinder.findChildViewById(view, missingId) == null) break bindViews;
            missingId = R.id.materialTextView2;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findChildViewById(view, missingId);
            if (materialTextView2 == null) break bindViews;
            missingId = R.id.materialTextView4;
            MaterialTextView materialTextView4 = (MaterialTextView) ViewFinder.findChildViewById(view, missingId);
            if (materialTextView4 == null) break bindViews;
            missingId = R.id.materialTextView8;
            MaterialTextView materialTextView8 = (MaterialTextView) ViewFinder.findChildViewById(view, missingId);
            if (materialTextView8 == null) break bindViews;
            missingId = R.id.materialTextViews;
            MaterialTextView materialTextViews = (MaterialTextView) ViewFinder.findChildViewById(view, missingId);
            if (materialTextViews == null) break bindViews;
            missingId = R.id.materialTextViewss;
            MaterialTextView materialTextViewss = (MaterialTextView) ViewFinder.findChildViewById(view, missingId);
            if (materialTextViewss == null) break bindViews;
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, missingId);
            if (recyclerView == null) break bindViews;
            missingId = R.id.textCode;
            MaterialTextView textCode = (MaterialTextView) ViewFinder.findChildViewById(view, missingId);
            if (textCode == null) break bindViews;
            missingId = R.id.textCond;
            MaterialTextView textCond = (MaterialTextView) ViewFinder.findChildViewById(view, missingId);
            if (textCond == null) break bindViews;
            missingId = R.id.textCond2;
            MaterialTextView textCond2 = (MaterialTextView) ViewFinder.findChildViewById(view, missingId);
            if (textCond2 == null) break bindViews;

            // The inflated root must be a RelativeLayout; any other type throws
            // ClassCastException.
            RelativeLayout root = (RelativeLayout) view;
            binding = new DesktopCollectionPremiumBinding(root, bgCel, bgCelb, buyNowButton, close, group,
                    materialTextView2, materialTextView4, materialTextView8, materialTextViews,
                    materialTextViewss, recyclerView, textCode, textCond, textCond2);
            setContentView(root);
            bound = true;
        }
        if (!bound) {
            // getResourceName gives the full package:type/entry name of the first missing id.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        // The cast selects the single-Context constructor.
        appHelper = new AppPrefsHolder((Context) this);

        // findViewById works here because setContentView has already run.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
        if (appHelper.getAmoledTheme()) {
            findViewById(R.id.bg_cel).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow_light));
            findViewById(R.id.bg_celb).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow_light));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.md_theme_dark_shadow_light));
        }


        // Any of these extras may be null; urlList, deskCount and checkFlag are dereferenced below
        // and throw if missing.
        Intent intent = getIntent();
        skuId = intent.getStringExtra("skuid");
        collectionName = intent.getStringExtra("collection_name");
        checkFlag = intent.getStringExtra("check");
        urlList = intent.getStringExtra("url_list");
        tagline = intent.getStringExtra("desk_tagline");
        deskCount = intent.getStringExtra("desk_count");

        // Expects a list printed as "[a, b, c]": the brackets are stripped and the rest is split
        // on ", ", giving a, b and c. Items separated by a bare comma stay joined as one entry.
        String[] images = urlList.replaceAll("\\[|\\]", "").split(", ");


        // Fill the adapter with the collection's image URLs
        ArrayList<String> stringList = new ArrayList<>();
        for (String element : images) {
            stringList.add(element);
        }


        WallpaperAdapter imageAdapter = new WallpaperAdapter();

        // The adapter's list field is assigned directly rather than passed through a constructor.
        imageAdapter.imageUrls = stringList;
        getApplicationContext();
        // Horizontal and not reversed, so the first URL sits at the left end.
        CenterZoomLinearLayoutManager layoutManager = new CenterZoomLinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);

        layoutManager.setPercentDiffFromCenter(0.8f);
        layoutManager.setMinScale(0.1f);

        binding.recyclerView.setLayoutManager(layoutManager);


        // After a fling, the snap helper settles the item nearest the center, which pairs with the
        // center zoom.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);


        binding.recyclerView.setAdapter(imageAdapter);
        binding.recyclerView.setLayoutManager(layoutManager);




        MaterialTextView textView = findViewById(R.id.disc_view);

        ((MaterialTextView) binding.collectionNameText).setText(collectionName);
        ((MaterialTextView) binding.taglineText).setText(tagline);
        // Shows one less than the extra: "12" becomes "11+ Wallpapers". A non-numeric or missing
        // value throws NumberFormatException.
        String counts = Integer.parseInt(deskCount) - 1 + "+ Wallpapers";
        ((MaterialTextView) binding.countText).setText(counts);
        // Dark status-bar icons are requested only outside night mode and on API 23+, where
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists; ORing the flag keeps the other visibility flags.
        if (!appHelper.getNightMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }


        ((MaterialTextView) binding.tapText).setText(Html.fromHtml(String.format(getString(R.string.tap_string))));
        ((MaterialTextView) binding.tapText).setOnClickListener(new DesktopPremiumClickListener(this, 0));


        ImageView closeButton = findViewById(R.id.close);
        // DesktopPremiumClickListener mode 1 handles the close button; mode 0 handles the tap text
        // and mode 2 the buy button.
        closeButton.setOnClickListener(new DesktopPremiumClickListener(this, 1));

        // These statics are written before the billing connection starts, so they already hold
        // this instance's values when its callbacks run.
        currentSku = skuId;
        subscriptionSku = ApiConfig.skuId;


        ((MaterialButton) binding.buyNowButton).setText("Buy Now for " + price);
        ((MaterialButton) binding.buyNowButton).setOnClickListener(new DesktopPremiumClickListener(this, 2));


        // Created before the connection branch, so onDestroy has a client to end even when no
        // connection was started.
        billingClient = new BillingClient(this, this);

        // A null checkFlag throws here. A value matching neither branch leaves
        // billingClient.startConnection uncalled.
        if (checkFlag.equals(StringDecryptor.decrypt(95, "\u00be\u00aa\u00b8"))) {
            // The two branches differ only in the callback mode, 4 or 5, passed to
            // startConnection.
            billingClient.startConnection(new DesktopPremiumCallbacks(this, 4));



        } else if (checkFlag.equals("no")) {
            billingClient.startConnection(new DesktopPremiumCallbacks(this, 5));



        }

    }

    /**
     * Adds nothing to the default back handling.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Null only when onCreate threw before the client was created; the check keeps onDestroy
        // from failing in that case.
        if (billingClient != null)
            billingClient.endConnection();
    }

    /**
     * No extra start-up work here; billing is set up once in onCreate.
     */
    @Override
    public final void onStart() {
        super.onStart();

    }

}
