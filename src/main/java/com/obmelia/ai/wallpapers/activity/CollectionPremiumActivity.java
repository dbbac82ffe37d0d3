/*
 * Shows a premium purchase screen for a wallpaper collection and runs in-app billing from it.
 * onCreate inflates the layout, checks that every required child view exists, builds the binding,
 * and reads the skuid, collection_name and check extras. It then sets up the radio options and
 * opens a billing connection whose listener depends on the check extra. Purchase results arrive in
 * onPurchasesUpdated, which verifies signatures, shows a loading dialog and hands consumption or
 * acknowledgement to listener objects; for the subscription product it also posts a start and end
 * date to the server. The billing client lives in a field that connectAndQuery may replace, and
 * onDestroy ends its connection.
 */
package com.obmelia.ai.wallpapers.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.obmelia.ai.wallpapers.ActionHandler;
import com.obmelia.ai.wallpapers.ApiConfig;
import com.obmelia.ai.wallpapers.AppPrefsHolder;
import com.obmelia.ai.wallpapers.BaseActivity;
import com.obmelia.ai.wallpapers.BillingParams;
import com.obmelia.ai.wallpapers.CheckedListener;
import com.obmelia.ai.wallpapers.CollectionPremiumClickListener;
import com.obmelia.ai.wallpapers.CollectionPremiumBinding;
import com.obmelia.ai.wallpapers.CollectionPremiumListener;
import com.obmelia.ai.wallpapers.DynamicHolder;
import com.obmelia.ai.wallpapers.EventTag;
import com.obmelia.ai.wallpapers.LaunchCallback;
import com.obmelia.ai.wallpapers.LoadingDialog;
import com.obmelia.ai.wallpapers.PaginatedTask;
import com.obmelia.ai.wallpapers.PurchaseAcknowledger;
import com.obmelia.ai.wallpapers.PurchaseSignatureVerifier;
import com.obmelia.ai.wallpapers.R;
import com.obmelia.ai.wallpapers.RequestQueueProvider;
import com.obmelia.ai.wallpapers.ResponseHandler;
import com.obmelia.ai.wallpapers.SelectionChangeListener;
import com.obmelia.ai.wallpapers.StringDecryptor;
import com.obmelia.ai.wallpapers.SwitchRunnable;
import com.obmelia.ai.wallpapers.AuthenticatedGetRequest;
import com.obmelia.ai.wallpapers.ViewFinder;
import com.obmelia.ai.wallpapers.QueryProductDetailsParams;
import com.obmelia.ai.wallpapers.BillingResult;
import com.obmelia.ai.wallpapers.PurchasesUpdatedListener;
import com.obmelia.ai.wallpapers.BillingClient;
import com.obmelia.ai.wallpapers.ProductDetailsQueryBuilder;
import com.obmelia.ai.wallpapers.Product;
import com.obmelia.ai.wallpapers.ProductBuilder;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectionPremiumActivity extends BaseActivity implements PurchasesUpdatedListener {
    /**
     * Static, so it can be read without this instance; onCreate sets it to the skuid extra, which
     * may be null if the extra is absent.
     */
    public static String currentSku;
    public static String currentProductId;
    /**
     * Compared with the first product ID of a purchase in onPurchasesUpdated to choose the
     * subscription branch.
     */
    public final static String subsSku = ApiConfig.subscriptionProductId;
    public final static EventTag eventTag = new EventTag(0);
    public AppPrefsHolder prefs;
    public RadioButton radioButton1, radioButton2, radioButtonSec;
    public BillingClient billingClient;
    /**
     * skuid is filled from the intent in onCreate, checkFlag from the check extra; priceOne and
     * priceTwo go into the buy button label.
     */
    public String priceOne, priceTwo, priceThree, productId, skuid, collectionName, checkFlag , skuId;
    public MaterialTextView discountView;
    public CollectionPremiumBinding binding;
    /**
     * Passed to acknowledgePurchase for verified subscription receipts that are not yet
     * acknowledged.
     */
    public final CollectionPremiumListener ackCallback = new CollectionPremiumListener(this, 3);

    static {
        new EventTag(1);
    }

    /**
     * Writes to the "MyPrefsssss" preferences file rather than the default one, and uses commit,
     * which writes synchronously and blocks the calling thread until the write finishes.
     */
    public static void savePreference(CollectionPremiumActivity activity, String key, boolean value) {
        SharedPreferences mPrefs = activity.getApplicationContext().getSharedPreferences("MyPrefsssss", MODE_PRIVATE);
        // Save a boolean value
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Returns true only when the state is PURCHASED and PurchaseSignatureVerifier accepts
     * purchase.a with purchase.b. A pending purchase, a rejected signature and an IOException from
     * the verifier all give false.
     */
    private static boolean isVerifiedPurchase(Purchase purchase) {
        if (purchase.c() != Purchase.PurchaseState.PURCHASED) {
            return false;
        }
        try {
            return PurchaseSignatureVerifier.verifyPurchase(purchase.a, purchase.b);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * An unverified purchase returns before any dialog is shown. Otherwise a non-cancelable dialog
     * opens and is handed, with the purchase, to the PurchaseAcknowledger given to consumeAsync;
     * nothing in this method closes it.
     */
    public final void consumePurchase(Purchase purchases) {
        if (!isVerifiedPurchase(purchases)) {
            return;
        }
        LoadingDialog loadingDialog1 = new LoadingDialog(CollectionPremiumActivity.this, CollectionPremiumActivity.this);
        loadingDialog1.setTitle(R.string.msg_clearing_cache);
        loadingDialog1.setCancelable(false);
        loadingDialog1.show();

        // Consume the purchase for the regular product on every purchase
        BillingParams consumeParams = BillingParams.newConsumeBuilder();
        consumeParams.value = purchases.d();
        // build() returns the finished params, which replace the builder in the same variable.
        consumeParams = consumeParams.build();

        PurchaseAcknowledger consumeListener = new PurchaseAcknowledger(this, purchases,loadingDialog1,0);
        billingClient.consumeAsync(consumeParams, consumeListener);
    }

    /**
     * When billingClient.isReady() the query runs at once. Otherwise a new client replaces the
     * field, and the product ID travels with the handler given to startConnection.
     */
    public static void connectAndQuery(CollectionPremiumActivity activity, String productId) {
        if (activity.billingClient.isReady()) {
            activity.queryProductDetails(productId);
        } else {
            // The activity is passed in both positions, as in onCreate, so results from the new
            // client still come back to onPurchasesUpdated.
            activity.billingClient = new BillingClient(activity, activity);
            activity.billingClient.startConnection(new ActionHandler(activity, productId, 14));
        }
    }
    /**
     * The parameter skuid shadows the field of the same name. It sends a one-item product list of
     * type "inapp", and the result goes to a LaunchCallback that carries the same type and ID.
     */
    public final void queryProductDetails(String skuid) {
        ArrayList productList = new ArrayList<>();
        ProductBuilder productBuilder = Product.newBuilder();
        productBuilder.productId = skuid;
        productBuilder.productType = "inapp";
        productList.add(productBuilder.build());

        ProductDetailsQueryBuilder paramsBuilder = QueryProductDetailsParams.newBuilder();
        paramsBuilder.setProductList(productList);
        QueryProductDetailsParams params = new QueryProductDetailsParams(paramsBuilder);

        billingClient.queryProductDetailsAsync(params,
                new LaunchCallback(21,this, "inapp", skuid));
    }

    /**
     * The response code values are matched as noted
     * beside each branch.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        int responseCode = billingResult.responseCode;

        // A code of 0 with a null list fails this test and, unless it matches a later code, ends
        // in the final else branch.
        if (responseCode == 0 && purchases != null) { // OK
            for (Purchase purchase : (List<Purchase>) purchases) {
                // Only the first product ID in purchase.b() is compared, so a purchase that holds
                // several products is routed by its first one.
                if (purchase.b().get(0).equals(ApiConfig.productId)) {
                    if (!isVerifiedPurchase(purchase)) {
                        // The toast appears only for a PURCHASED state that failed verification;
                        // pending purchases are skipped without a message.
                        if (purchase.c() == Purchase.PurchaseState.PURCHASED) {
                            Toast.makeText(getApplicationContext(), "Error : invalid Purchase", Toast.LENGTH_SHORT).show();
                        }
                        continue;
                    }
                    // This dialog is shared by every consume call that the inner loop starts.
                    LoadingDialog loadingDilog = new LoadingDialog(CollectionPremiumActivity.this, CollectionPremiumActivity.this);
                    loadingDilog.setTitle(R.string.msg_clearing_cache);
                    loadingDilog.setCancelable(false);
                    loadingDilog.show();

                    // Consume the purchase for the regular product on every purchase
                    for (Purchase purchase1 : (List<Purchase>) purchases) {
                        if (!isVerifiedPurchase(purchase1)) {
                            continue;
                        }
                        Log.d("tesgsta", purchase1.b().get(0) + " " + purchase1.a());
                        BillingParams consumeParams = BillingParams.newConsumeBuilder();
                        consumeParams.value = purchase1.d();
                        consumeParams = consumeParams.build();
                        PurchaseAcknowledger consumeListener = new PurchaseAcknowledger(this, purchase1, loadingDilog, 1);
                        billingClient.consumeAsync(consumeParams, consumeListener);
                    }
                } else if (purchase.b().get(0).equals(subsSku)) { // When a subscription is purchased

                    // This dialog is not passed to the consume listener; it goes to the success
                    // handler of the server request further down.
                    Dialog dialog = new LoadingDialog(CollectionPremiumActivity.this, CollectionPremiumActivity.this);
                    dialog.setTitle(R.string.msg_clearing_cache);
                    dialog.setCancelable(false);
                    dialog.show();

                    // Consume the subscription purchase
                    BillingParams consumeParams = BillingParams.newConsumeBuilder();
                    consumeParams.value = purchase.d();
                    consumeParams = consumeParams.build();

                    // The consume result goes to CollectionPremiumListener in mode 4, not to a
                    // PurchaseAcknowledger as in the other branches.
                    CollectionPremiumListener consumeListener = new CollectionPremiumListener(this, 4);
                    billingClient.consumeAsync(consumeParams, consumeListener);

                    // The state is checked only after consumeAsync has been started, so the
                    // consume request goes out whatever the state is.
                    if (purchase.c() == Purchase.PurchaseState.PURCHASED) {
                        String receipt = purchase.a;
                        String signature = purchase.b;
                        boolean isValidSignature;
                        try {
                            isValidSignature = PurchaseSignatureVerifier.verifyPurchase(receipt, signature);
                        } catch (IOException e) {
                            isValidSignature = false;
                        }
                        if (isValidSignature) {
                            JSONObject jsonObject = purchase.c; // get complete receipt
                            // optBoolean defaults to true, so a receipt with no "acknowledged" key
                            // counts as acknowledged, and both the acknowledgement and the server
                            // update are skipped.
                            if (!jsonObject.optBoolean("acknowledged", true)) {
                                String orderId = purchase.d();
                                if (orderId == null) {
                                    // The exception is thrown inside the purchase callback and is
                                    // not caught here.
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }
                                BillingParams acknowledgeParams = new BillingParams(2);
                                acknowledgeParams.value = orderId;
                                billingClient.acknowledgePurchase(acknowledgeParams, ackCallback);
                                // optLong gives 0 when "purchaseTime" is missing, so the start
                                // date falls back to the epoch day.
                                long purchaseTimeMillis = jsonObject.optLong("purchaseTime");
                                Date purchaseDate = new Date(purchaseTimeMillis);
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(purchaseDate);
                                // Calendar handles month and year rollover, so the end date is
                                // exactly 369 calendar days after the purchase moment.
                                calendar.add(Calendar.DAY_OF_YEAR, 369);
                                Date futureDate = calendar.getTime();
                                // Uses the default locale and time zone, so the day written for a
                                // purchase time near midnight depends on the device's zone.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                String purchaseDateNew = dateFormat.format(purchaseDate);
                                String futureDateNew = dateFormat.format(futureDate);
                                // prefs is created in onCreate, so a purchase result that arrives
                                // before onCreate has finished would find it null.
                                String userId = prefs.getUsername();
                                String purchase_code = purchase.a();
                                String url = ApiConfig.baseUrl + "/update-purchase-status";
                                JSONObject requestBody = new JSONObject();
                                try {
                                    requestBody.put("purchase_code", purchase_code);
                                    requestBody.put("start_date", purchaseDateNew);
                                    requestBody.put("end_date", futureDateNew);
                                } catch (JSONException e) {
                                    // A JSONException is only logged, and the request is still
                                    // sent with whichever fields were already put.
                                    e.printStackTrace();
                                }
                                // On success DynamicHolder (mode 15) receives the loading dialog;
                                // on error CollectionPremiumListener (mode 5) is used. The user ID
                                // travels as a separate argument, not in the JSON body.
                                RequestQueueProvider.getInstance(this).add(new AuthenticatedGetRequest(this, 1, url, requestBody,
                                        new DynamicHolder(this, dialog, 15), new CollectionPremiumListener(this, 5), userId, 0));
                            }
                        } else {
                            // Signature verification failed, handle accordingly
                            Toast.makeText(getApplicationContext(), "Error : invalid Purchase", Toast.LENGTH_SHORT).show();
                        }
                    } else if (purchase.c() == Purchase.PurchaseState.PENDING) {
                        // Pending and unspecified states show their text in the price_sec view
                        // instead of opening any follow-up flow.
                        binding.priceSec.setText("Subscription PENDING");
                    } else if (purchase.c() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                        binding.priceSec.setText("UNSPECIFIED_STATE");
                    }
                } else {
                    // Purchases of any other product go through consumePurchase, which verifies
                    // them before consuming.
                    consumePurchase(purchase);
                }
            }
        } else if (responseCode == 7) { // ITEM_ALREADY_OWNED
            // Get purchases from billing client
            BillingParams paramsBuilder = BillingParams.newQueryBuilder();
            // Both the "inapp" and "subs" purchase lists are queried again, and each handler
            // receives the original billingResult along with the list it gets back.
            paramsBuilder.value = "inapp";
            billingClient.queryPurchasesAsync(paramsBuilder.build(), new DynamicHolder(this, billingResult, 14));
            BillingParams subParamsBuilder = BillingParams.newQueryBuilder();
            subParamsBuilder.value = "subs";
            billingClient.queryPurchasesAsync(subParamsBuilder.build(), new AppPrefsHolder(15, this, billingResult));
        } else if (responseCode == 1) { // USER_CANCELED
            // Posted to the UI thread because this callback may not run on it.
            runOnUiThread(new SwitchRunnable(this, 3));
        } else {
            // Covers every other response code, including 0 with a null purchase list.
            runOnUiThread(new PaginatedTask(1, this, billingResult));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root is the layout's own top view; it is later cast to
        // RelativeLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_collection_premium, null, false);
        int id;
        // Each step stores its ID before the lookup, so a break leaves id naming the missing view,
        // and the exception at the end reports that view's resource name.
        missingId: {
            id = R.id.bg_cel;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.bg_celb;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.bg_di;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.buy_now_btn;
            MaterialButton buyNowBtn = (MaterialButton) ViewFinder.findChildViewById(view, id);
            if (buyNowBtn == null) {
                break missingId;
            }
            id = R.id.close;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.collection_price;
            MaterialTextView collectionPrice = (MaterialTextView) ViewFinder.findChildViewById(view, id);
            if (collectionPrice == null) {
                break missingId;
            }
            id = R.id.disc_view;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.materialTextView;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.materialTextView2;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.materialTextView4;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.materialTextView485;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.materialTextView8;
            MaterialTextView materialTextView8 = (MaterialTextView) ViewFinder.findChildViewById(view, id);
            if (materialTextView8 == null) {
                break missingId;
            }
            id = R.id.price_life_time;
            MaterialTextView priceLifeTime = (MaterialTextView) ViewFinder.findChildViewById(view, id);
            if (priceLifeTime == null) {
                break missingId;
            }
            id = R.id.price_sec;
            MaterialTextView priceSec = (MaterialTextView) ViewFinder.findChildViewById(view, id);
            if (priceSec == null) {
                break missingId;
            }
            id = R.id.radio_button_1;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.radio_button_2;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.radioButtonLayout1;
            LinearLayout radioButtonLayout1 = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (radioButtonLayout1 == null) {
                break missingId;
            }
            id = R.id.radioButtonLayout2;
            LinearLayout radioButtonLayout2 = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (radioButtonLayout2 == null) {
                break missingId;
            }
            id = R.id.radioButtonLayoutSec;
            LinearLayout radioButtonLayoutSec = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (radioButtonLayoutSec == null) {
                break missingId;
            }
            id = R.id.radio_button_sec;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.radioGroup;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.textCode;
            MaterialTextView textCode = (MaterialTextView) ViewFinder.findChildViewById(view, id);
            if (textCode == null) {
                break missingId;
            }
            id = R.id.textCode1;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.textCode2;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.textCond;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.textCond1;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.textCond2;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.view2;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view.
            RelativeLayout rootView = (RelativeLayout) view;
            binding = new CollectionPremiumBinding(rootView, buyNowBtn, collectionPrice, materialTextView8, priceLifeTime,
                    priceSec, radioButtonLayout1, radioButtonLayout2, radioButtonLayoutSec, textCode);
            setContentView(rootView);
            // Must be created before the theme checks below and before any purchase callback reads
            // the username.
            prefs = new AppPrefsHolder((Context) this);
            if (prefs.getAmoledTheme()) {
                findViewById(R.id.bg_cel).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow_light));
                findViewById(R.id.bg_celb).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow_light));
                Window window = getWindow();
                // This flag is needed for setStatusBarColor to take effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // finally change the color
                window.setStatusBarColor(getResources().getColor(R.color.md_theme_dark_shadow_light));
            }
            // These extras come back null when absent; checkFlag is dereferenced below, so the
            // check extra must be present.
            skuid = getIntent().getStringExtra("skuid");
            // collection wall cat name intent btn
            collectionName = getIntent().getStringExtra("collection_name");
            // button selection check
            checkFlag = getIntent().getStringExtra("check");
            discountView = (MaterialTextView) findViewById(R.id.disc_view);

            // The red span covers indices 24 to 32, end exclusive: "Introductory" takes 0-11, then
            // " offer, 20% " brings the count to 24, and "discount" fills 24-31.
            SpannableStringBuilder spannableString = new SpannableStringBuilder( "Introductory offer, 20% discount for a limited time");

            // Highlight the word "discount" in red
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), 24, 32, 0);
            discountView.setText(spannableString);

            binding.textCode.setText(collectionName);
            if (!prefs.getNightMode()) {
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from API 23, so older devices keep
                // the default icons.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Make status bar icons color dark
                    View decorView = getWindow().getDecorView();
                    int flags = decorView.getSystemUiVisibility();
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    decorView.setSystemUiVisibility(flags);
                }
            }
            // String.format is called without arguments, and Html.fromHtml then turns the
            // resource's markup into styled text.
            binding.materialTextView8.setText(Html.fromHtml(String.format(getString(R.string.tap_string))));
            binding.materialTextView8.setOnClickListener(new CollectionPremiumClickListener(this,2));
            ImageView closeButton = (ImageView) findViewById(R.id.close);
            closeButton.setOnClickListener(new CollectionPremiumClickListener(this,3));
            // The static fields are written here so they hold this screen's skuid and the fixed
            // product ID while it is open.
            currentSku = skuid;
            currentProductId = ApiConfig.productId;
            // Radio Buttons
            RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
            radioButton1 = (RadioButton) findViewById(R.id.radio_button_1);
            radioButton2 = (RadioButton) findViewById(R.id.radio_button_2);
            radioButtonSec = (RadioButton) findViewById(R.id.radio_button_sec);

            // When check equals the value returned by StringDecryptor.decrypt, the first option is
            // hidden and the second is preselected; any other value preselects the first.
            if (checkFlag.equals(StringDecryptor.decrypt(95, "\u00be\u00aa\u00b8"))) {
                radioButton2.setEnabled(true);
                binding.radioButtonLayout1.setVisibility(View.GONE);
                binding.buyNowBtn.setText("Buy Now for " + priceTwo);
                radioButton1.setChecked(false);
                radioButton2.setChecked(true);

            } else {
                radioButton1.setEnabled(true);
                binding.buyNowBtn.setText("Buy Now for " + priceOne);
                radioButton1.setChecked(true);
                radioButton2.setChecked(false);
            }
            // The group, each radio button and each row layout get their own listener, with the
            // mode number telling the shared listener classes which control fired.
            radioGroup.setOnCheckedChangeListener(new SelectionChangeListener(this));
            radioButton1.setOnCheckedChangeListener(new CheckedListener(this,2));
            binding.radioButtonLayout1.setOnClickListener(new CollectionPremiumClickListener(this,4));
            binding.radioButtonLayoutSec.setOnClickListener(new CollectionPremiumClickListener(this,5));
            binding.radioButtonLayout2.setOnClickListener(new CollectionPremiumClickListener(this,0));
            radioButton2.setOnCheckedChangeListener(new CheckedListener(this,0));
            radioButtonSec.setOnCheckedChangeListener(new CheckedListener(this,1));
            // Billing
            binding.buyNowBtn.setOnClickListener(new CollectionPremiumClickListener(this,1));
            // Created here and possibly replaced later by connectAndQuery when it finds the client
            // not ready.
            billingClient = new BillingClient(this, this);
            // The same comparison as above chooses the listener given to startConnection. A flag
            // that matches neither this value nor "no" starts no connection.
            if (checkFlag.equals(StringDecryptor.decrypt(95, "\u00be\u00aa\u00b8"))) {
                // Modes 0 and 1 of CollectionPremiumListener separate the two check values once
                // the connection is set up.
                billingClient.startConnection(new CollectionPremiumListener(this, 0));
            } else if (checkFlag.equals("no")) {
                billingClient.startConnection(new CollectionPremiumListener(this, 1));
            }
            // Returning here skips the missing-view exception below.
            return;
        }
        // getResourceName gives the full package:type/name form of the first ID that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The field is null if onCreate threw before the client was created, so the check keeps
        // endConnection from running on null.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

}
