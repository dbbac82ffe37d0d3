/*
 * Runs the app's main screen. On creation it installs the splash screen and makes the window draw
 * edge to edge. It then builds the Google and Firebase sign-in objects, adds the home fragment,
 * requests the user's purchase wall from the server, starts an in-app update check, applies the
 * stored theme and connects a billing client. The drawer menu handles signing in and out, the
 * about and donate dialogs, and store, share and social links, while the bottom bar is driven by
 * its own listener. Billing requests go through ensureBillingAndQuery, which reconnects if needed
 * before queryInAppProducts asks for one product's details, and Play results come back to
 * onPurchasesUpdated, which hands successful lists to handlePurchases. All of these paths share
 * the billingManager field, which is replaced on every reconnect.
 */
package com.obmelia.ai.wallpapers.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.splashscreen.SplashScreen;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzam;
import com.google.firebase.auth.internal.zzbt;
import com.google.firebase.auth.internal.zzbv;
import com.obmelia.ai.wallpapers.ApiConfig;
import com.obmelia.ai.wallpapers.ActivityResultListener;
import com.obmelia.ai.wallpapers.AcknowledgePurchaseListener;
import com.obmelia.ai.wallpapers.AppPrefsHolder;
import com.obmelia.ai.wallpapers.AppUpdateHelper;
import com.obmelia.ai.wallpapers.ApiRequest;
import com.obmelia.ai.wallpapers.BaseActivity;
import com.obmelia.ai.wallpapers.BillingClient;
import com.obmelia.ai.wallpapers.BillingConnectedAction;
import com.obmelia.ai.wallpapers.BillingParams;
import com.obmelia.ai.wallpapers.BillingResult;
import com.obmelia.ai.wallpapers.BottomNavListener;
import com.obmelia.ai.wallpapers.CallbackAdapter;
import com.obmelia.ai.wallpapers.DialogDismissListener;
import com.obmelia.ai.wallpapers.DrawerToggle;
import com.obmelia.ai.wallpapers.EventTag;
import com.obmelia.ai.wallpapers.HomeFragment;
import com.obmelia.ai.wallpapers.InstallStateListener;
import com.obmelia.ai.wallpapers.LaunchCallback;
import com.obmelia.ai.wallpapers.MainActivityCallback;
import com.obmelia.ai.wallpapers.MainClickListener;
import com.obmelia.ai.wallpapers.MainRunnable;
import com.obmelia.ai.wallpapers.ProductBuilder;
import com.obmelia.ai.wallpapers.ProductDetailsQueryBuilder;
import com.obmelia.ai.wallpapers.PurchaseSignatureVerifier;
import com.obmelia.ai.wallpapers.PurchaseStatusRunnable;
import com.obmelia.ai.wallpapers.PurchasesUpdatedListener;
import com.obmelia.ai.wallpapers.Product;
import com.obmelia.ai.wallpapers.QueryProductDetailsParams;
import com.obmelia.ai.wallpapers.R;
import com.obmelia.ai.wallpapers.RequestQueueProvider;
import com.obmelia.ai.wallpapers.StringDecryptor;
import com.obmelia.ai.wallpapers.ThemeHelper;
import com.obmelia.ai.wallpapers.services.MyForegroundService;
import com.obmelia.ai.wallpapers.services.WallpaperServices;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, PurchasesUpdatedListener, ActivityResultListener {

    /**
     * Set in onCreate from FirebaseAuth.getInstance(). Both sign-out paths reach into its internal
     * persistence and refresh objects directly rather than through a single call.
     */
    public FirebaseAuth firebaseAuth;
    /**
     * Built in onCreate from options carrying the web client id. After each sign-out, the task
     * returned by its d() gets a completion listener.
     */
    public GoogleSignInClient googleSignInClient;
    /**
     * Preference wrapper created in onCreate. It holds the username ("nouser" when signed out),
     * the stored "user_age" that is sent as user_id to the server, the theme flags and the service
     * flags.
     */
    public AppPrefsHolder appPrefs;

    /**
     * Key read from the app-wide "MyPref" file in saveNotificationPref, and written to the log in
     * onStart.
     */
    public static final String PREF_KEY_FLAG = ApiConfig.PREF_KEY_FLAG;

    public static final String SKU_ID_A = ApiConfig.SKU_ID_A;
    public static final String SKU_ID_B = ApiConfig.SKU_ID_B;
    public static final String SKU_ID_C = ApiConfig.SKU_ID_C;
    public static final String SKU_ID_D = ApiConfig.SKU_ID_D;


    /**
     * handlePurchases walks this by index j, and that same j is handed to the consume listener and
     * the status runnables, so the order of entries decides which index each product reports.
     */
    public static final EventTag PRODUCT_IDS = new EventTag(4);

    static {
        new EventTag(5);
    }

    /**
     * Assigned at the end of onCreate and replaced in ensureBillingAndQuery whenever it is not
     * ready. Each replaced client has endConnection called first, and the live one is ended in
     * onDestroy.
     */
    public BillingClient billingManager;

    public RelativeLayout bottomBackgroundLayout;
    public BottomNavigationView bottomNavigation;
    public boolean isActive = true;
    /**
     * Sent as a string extra to the settings screen; it reads as "0" until something assigns it.
     */
    public int pendingIndex;
    public final MainRunnable pendingAction = new MainRunnable(this, 3);

    public MenuItem signInMenuItem;
    public MaterialTextView userNameView;
    public ShapeableImageView userImageView;
    public NavigationView navigationView;

    public DrawerLayout drawerLayout;

    public DrawerToggle drawerToggle;
    /**
     * Assigned in onCreate. onActivityResult takes the context for its failure toast from this
     * helper's activity field.
     */
    public AppUpdateHelper appUpdateHelper;


    /**
     * Checks every purchase against every PRODUCT_IDS entry whose id is contained in the
     * purchase's b() value, then branches on c(). Purchased items are signature-checked and
     * consumed, and pending or unspecified ones post a PurchaseStatusRunnable with the product
     * index and 0 or 1. Example: two purchases and four ids give eight containment checks, and a
     * purchase whose b() holds two listed ids is handled twice, once per index.
     */
    public final void handlePurchases(final List<Purchase> purchases) {
        for (int i = 0; i < purchases.size(); i++) {
            for (int j = 0; j < PRODUCT_IDS.size(); j++) {
                if (purchases.get(i).b().contains(PRODUCT_IDS.get(j))) {
                    if (purchases.get(i).c() == Purchase.PurchaseState.PURCHASED) {
                        String signedData = purchases.get(i).a;
                        String signature = purchases.get(i).b;
                        boolean isSignatureValid = false;
                        // An IOException thrown during verification leaves isSignatureValid false,
                        // so it takes the same path as a bad signature below.
                        try {
                            isSignatureValid = PurchaseSignatureVerifier.verifyPurchase(signedData, signature);
                        } catch (IOException e) {
                        }


                        if (!isSignatureValid) {
                            // Signature verification failed. Do not grant entitlement.
                            runOnUiThread(new MainRunnable(this, 2));
                            // continue moves on to the next product id for this same purchase, not
                            // to the next purchase.
                            continue;
                        }

                        // The consume request carries d() from the purchase. The listener receives
                        // this activity and the matching index j, and the call returns before the
                        // result arrives.
                        BillingParams consumeBuilder = BillingParams.newConsumeBuilder();
                        consumeBuilder.value = purchases.get(i).d();
                        BillingParams consumeParams = consumeBuilder.build();
                        AcknowledgePurchaseListener listener = new AcknowledgePurchaseListener((Object) this, j);
                        billingManager.consumeAsync(consumeParams, listener);

                    } else if (purchases.get(i).c() == Purchase.PurchaseState.PENDING) {
                        // runOnUiThread posts to the main thread when called from another thread
                        // and runs at once when already on it, so these status updates are safe
                        // from any billing callback thread.
                        runOnUiThread(new PurchaseStatusRunnable(this, j, 0));
                    } else if (purchases.get(i).c() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                        runOnUiThread(new PurchaseStatusRunnable(this, j, 1));

                    }

                }
            }
        }

    }


    /**
     * Builds a one-item list of type "inapp" for the given sku, wraps it in
     * QueryProductDetailsParams and asks billingManager for the details asynchronously. The
     * LaunchCallback receives code 23, this activity, the type and the sku. The client should
     * already be connected, which ensureBillingAndQuery checks before calling this.
     */
    public final void queryInAppProducts(String sku) {
        ArrayList<Product> productList = new ArrayList<>();
        ProductBuilder productBuilder = Product.newBuilder();
        productBuilder.productId = sku;
        productBuilder.productType = "inapp";
        productList.add(productBuilder.build());
        ProductDetailsQueryBuilder queryBuilder = QueryProductDetailsParams.newBuilder();
        queryBuilder.setProductList(productList);
        QueryProductDetailsParams queryProductDetailsParams = new QueryProductDetailsParams(queryBuilder);

        LaunchCallback listener = new LaunchCallback(23, this, "inapp", sku);
        billingManager.queryProductDetailsAsync(queryProductDetailsParams, listener);

    }

    /**
     * Static entry point for a product query. With a ready client it queries at once. Otherwise it
     * swaps in a fresh BillingClient, with this activity as both context and purchases listener,
     * and connects it with a BillingConnectedAction holding the sku and code 17; the query itself
     * is not made here in that case.
     */
    public static void ensureBillingAndQuery(final MainActivity activity, final String sku) {
        if (activity.billingManager.isReady()) {
            activity.queryInAppProducts(sku);
        } else {

            // The old client's connection is ended before a new client replaces it.
            activity.billingManager.endConnection();
            final BillingClient client = new BillingClient(activity, activity);
            // The field is replaced before startConnection, so any later read of
            // activity.billingManager sees the new client even while it is still connecting.
            activity.billingManager = client;

            BillingConnectedAction listener = new BillingConnectedAction(activity, sku, 17);
            activity.billingManager.startConnection(listener);
        }
    }

    /**
     * Routes a purchase result. Code 0 with a list goes to handlePurchases. Code 7 re-queries
     * owned "inapp" and "subs" purchases, with callbacks 6 and 7. Anything else posts MainRunnable
     * 0 for code 1 and MainRunnable 1 otherwise. Example: code 0 with a null list fails the first
     * test and ends in the last branch, posting MainRunnable 1.
     */
    @Override
    public final void onPurchasesUpdated(final BillingResult result, final List purchases) {
        // Response codes: 0 ok, 7 item already owned, 1 user canceled
        if (result.responseCode == 0 && purchases != null) {
            handlePurchases(purchases);
        } else if (result.responseCode == 7) {
            BillingParams inAppQuery = BillingParams.newQueryBuilder();
            inAppQuery.value = "inapp";
            billingManager.queryPurchasesAsync(inAppQuery.build(), new MainActivityCallback(this, 6));

            BillingParams subsQuery = BillingParams.newQueryBuilder();
            subsQuery.value = "subs";
            billingManager.queryPurchasesAsync(subsQuery.build(), new MainActivityCallback(this, 7));
        } else {
            runOnUiThread(result.responseCode == 1 ? new MainRunnable(this, 0) : new MainRunnable(this, 1));
        }

    }

    /**
     * Only request code 1612 with a result other than RESULT_OK shows the failure toast; every
     * other result is passed only to super.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppUpdateHelper updateHelper = appUpdateHelper;
        if (requestCode == 1612 && resultCode != Activity.RESULT_OK) {
            Toast.makeText((Activity) updateHelper.activity, "Update failed! Please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the whole screen in a fixed order, and each step reads fields set by earlier ones.
     * appPrefs must exist before the purchase-wall URL and the header are built, and the bottom
     * listener must be set before an item is selected. installSplashScreen runs before
     * super.onCreate, as the splash library requires.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SplashScreen splashScreenCompat = SplashScreen.installSplashScreen(this);


        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window draws outside the screen decor.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Content lays out behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_main);

        // The splash stays on screen for as long as the isActive method of this callback instance
        // returns true.
        splashScreenCompat.setKeepOnScreenCondition(new MainActivityCallback(this, 8)::isActive);


        appPrefs = new AppPrefsHolder((Context) this);

        // The sign-in builder is filled in field by field. The client id from resources must be
        // non-empty and must equal any id already held in e, or the precondition checks throw with
        // the message shown.
        GoogleSignInOptions.Builder authBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.v);
        String clientId = getResources().getString(R.string.default_web_client_id);
        authBuilder.d = true;
        Preconditions.checkNotEmpty(clientId);
        String previousClientId = authBuilder.e;
        Preconditions.checkArgument(previousClientId == null || previousClientId.equals(clientId), "two different server client ids provided");
        authBuilder.e = clientId;
        authBuilder.a.add(GoogleSignInOptions.x);
        authBuilder.a.add(GoogleSignInOptions.w);
        GoogleSignInOptions authOptions = authBuilder.a();
        googleSignInClient = new GoogleSignInClient(this, Auth.b, authOptions, new ApiExceptionMapper());

        firebaseAuth = FirebaseAuth.getInstance();


        drawerLayout = findViewById(R.id.drawer_layout);

        drawerToggle = new DrawerToggle(this, drawerLayout);

        drawerLayout.addDrawerListener(drawerToggle);

        // Sync the toggle's indicator with the current state of the start drawer
        drawerToggle.syncState();


        bottomNavigation = findViewById(R.id.nav_view);


        // The home fragment is added with an empty argument bundle. commit() only schedules the
        // transaction, so the fragment is attached later on the main thread.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment bottomFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bottomFragment.setArguments(bundle);
        transaction.add(R.id.fragment_container, bottomFragment, null);
        transaction.commit();


        // The stored "user_age" is sent as user_id. With nothing stored, the URL ends in
        // "user_id=999999999", the same value the sign-out paths write back.
        String str = ApiConfig.BASE_URL + "/UserPurchaseWall?user_id=" + ((SharedPreferences) appPrefs.preferences).getInt("user_age", 999999999);

        // The request is queued on the shared queue from RequestQueueProvider, and its outcomes
        // arrive later through callbacks 4 and 5 rather than in this method.
        ApiRequest request = new ApiRequest(0, str, null, new MainActivityCallback(this, 4), new MainActivityCallback(this, 5));
        RequestQueueProvider.getRequestQueue(this).add(request);



        // Attached before the setSelectedItemId calls below, so that selecting an item reaches
        // this listener.
        bottomNavigation.setOnItemSelectedListener(new BottomNavListener(this));


        // The install-state listener, activity and result listener are set on the helper before
        // the update manager. A successful update-info result goes to CallbackAdapter code 26, and
        // the install listener is registered on the same manager.
        AppUpdateHelper updateHelper = new AppUpdateHelper();
        updateHelper.installStateListener = new InstallStateListener(updateHelper);
        updateHelper.activity = this;
        updateHelper.resultListener = this;
        AppUpdateManager updateManager = AppUpdateManagerFactory.create(this);
        updateHelper.manager = updateManager;
        appUpdateHelper = updateHelper;
        updateManager.getAppUpdateInfo().addOnSuccessListener(new CallbackAdapter(updateHelper, 26));
        ((AppUpdateManager) appUpdateHelper.manager).registerListener((InstallStateUpdatedListener) appUpdateHelper.installStateListener);

        bottomNavigation.setSelectedItemId(R.id.navigation_random);


        // A Handler built with no looper uses the current (main) thread. The runnable fires about
        // 200 ms after being posted, once onCreate has returned.
        new Handler().postDelayed(new MainRunnable(this, 4), 200L);


        bottomNavigation.setSelectedItemId(R.id.navigation_random);

        navigationView = findViewById(R.id.navigation_view);

        navigationView.setNavigationItemSelectedListener(this);

        // Header index 0 holds the user image and name views used below.
        View headerView = navigationView.getHeaderView(0);


        userImageView = (ShapeableImageView) headerView.findViewById(R.id.user_image);
        userNameView = (MaterialTextView) headerView.findViewById(R.id.user_name);
        signInMenuItem = navigationView.getMenu().findItem(R.id.Sign_in_out);

        String username = appPrefs.getUsername();

        // "nouser" marks a signed-out user and is also written by both sign-out paths; in that
        // case the header shows the default image and a "Log In" item.
        if (username.equals("nouser")) {
            userNameView.setText("");
            userImageView.setImageResource(R.drawable.user);
            signInMenuItem.setTitle("Log In");
            signInMenuItem.setIcon(R.drawable.login);
        } else {
            // For a signed-in user, Glide loads the image from "user_url" ("urlmail" if missing)
            // and the name comes from "user_name".
            Glide.with(this).load(((SharedPreferences) appPrefs.preferences).getString("user_url", "urlmail")).into(userImageView);

            userNameView.setText(((SharedPreferences) appPrefs.preferences).getString("user_name", "Log In"));

            signInMenuItem.setTitle("Log Out");
            signInMenuItem.setIcon(R.drawable.logout);

        }

        // This uses a separate preferences file. Because function_executed defaults to true, the
        // block below runs on a launch where the key is absent, for example a fresh install. It
        // then writes false, so later launches skip the block.
        SharedPreferences prefs = getSharedPreferences("MyyyyyPrefs", Context.MODE_PRIVATE);

        boolean functionExecuted = prefs.getBoolean("function_executed", true);


        if (functionExecuted) {


            signInMenuItem.setTitle("Log Out");
            signInMenuItem.setIcon(R.drawable.logout);


            // Resets the account to signed-out defaults: the sentinel username, 999999999 as the
            // user id and user type 1.
            appPrefs.setUsername("nouser");
            appPrefs.setUserAge(999999999);
            appPrefs.setUserType(1);
            // Firebase sign-out: drop the stored user and its cached token
            FirebaseAuth auth = firebaseAuth;
            zzbt persistence = auth.p;
            // checkNotNull throws if auth.p is null, which would abort onCreate at this point.
            Preconditions.checkNotNull(persistence);
            FirebaseUser firebaseUser = auth.f;
            SharedPreferences sharedPreferences = persistence.a;
            // The cached token entry is keyed by v1() of the current user, so there is only
            // something to remove when a user is present.
            if (firebaseUser != null) {
                String tokenKey = String.format("com.google.firebase.auth.GET_TOKEN_RESPONSE.%s", new Object[]{firebaseUser.v1()});
                sharedPreferences.edit().remove(tokenKey).apply();
                auth.f = null;
            }
            sharedPreferences.edit().remove("com.google.firebase.auth.FIREBASE_USER").apply();
            FirebaseAuth.p(auth, null);
            FirebaseAuth.o(auth, null);
            zzbv refresher = auth.u;
            if (refresher != null) {
                zzam scheduler = refresher.b;
                Runnable runnable = scheduler.e;
                Handler handler = scheduler.d;
                handler.removeCallbacks(runnable);
            }

            appPrefs.setTesterAsCheck(false);

            // Stops both wallpaper services and clears their schedule flags, with 999999999 as the
            // change time, matching the reset done by the drawer's sign-out.
            stopService(new Intent(this, WallpaperServices.class));
            stopService(new Intent(this, MyForegroundService.class));
            appPrefs.setChangeTimeN(999999999);
            appPrefs.setChecked(false);
            appPrefs.setCheckedS(false);

            // NEW_TASK together with CLEAR_TASK relaunches MainActivity as the only activity in a
            // fresh task. finish() does not end onCreate, so every line after it still runs in
            // this instance.
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

            // Binding the listener to this activity means the Tasks API drops it when the activity
            // stops, so it may never fire after the finish() above.
            googleSignInClient.d().addOnCompleteListener(this, new MainActivityCallback(this, 2));


            // apply() writes asynchronously. Writing false here, after the reset, is what keeps
            // later launches out of this block.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("function_executed", false);
            editor.apply();
        }


        bottomBackgroundLayout = findViewById(R.id.bg_color_of_bottom);

        // Marks shuffle as checked in the drawer, matching the navigation_random tab selected
        // above.
        navigationView.setCheckedItem(R.id.drawer_shuffle);


        // Forces the first bottom item to be visible, whatever the menu resource says.
        bottomNavigation.getMenu().getItem(0).setVisible(true);

        FloatingActionButton expand = findViewById(R.id.fav_fragment);
        expand.setOnClickListener(new MainClickListener(this, 8));


        // The action bar can be null depending on the theme, so the up arrow is enabled only when
        // it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The theme checks are ordered: AMOLED wins over night mode, and night mode over the light
        // default. Example: with both AMOLED and night mode stored, only the AMOLED colors apply
        // and ThemeHelper is not called.
        if (appPrefs.getAmoledTheme()) {
            bottomNavigation.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
            navigationView.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
            bottomBackgroundLayout.setBackgroundColor(Color.BLACK);
            // Light labels and titles on the black bars, whichever day/night resources are in use.
            bottomNavigation.setItemTextColor(getResources().getColorStateList(R.color.md_theme_dark_onBackground, getTheme()));
            navigationView.setItemTextColor(getResources().getColorStateList(R.color.amoled_drawer_text, getTheme()));
            // Views already inflated by setContentView keep their current styling; this theme
            // applies only to what the activity builds afterwards, such as the drawer dialogs.
            setTheme(R.style.amoled_theme);

        } else if (appPrefs.getNightMode()) {
            // The night branch passes 2 to ThemeHelper, and the light branch below passes 1.
            ThemeHelper.setDefaultNightMode(2);
            bottomNavigation.setBackgroundColor(getResources().getColor(R.color.md_theme_light_onBackground));
            bottomBackgroundLayout.setBackgroundColor(getResources().getColor(R.color.md_theme_light_onBackground));


        } else if (!appPrefs.getNightMode()) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, hence the guard. OR-ing it
            // onto the current flags keeps the stable and fullscreen layout flags set at the top
            // of onCreate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            ThemeHelper.setDefaultNightMode(1);
            bottomNavigation.setBackgroundColor(getResources().getColor(R.color.md_theme_light_background));
            bottomBackgroundLayout.setBackgroundColor(getResources().getColor(R.color.md_theme_light_background));

        }


        // Creates the first billing client, with this activity as context and purchases listener;
        // connection results go to callback code 9.
        BillingClient client = new BillingClient(this, this);
        this.billingManager = client;
        MainActivityCallback listener = new MainActivityCallback(this, 9);
        client.startConnection(listener);

        // Runs last because it writes through appPrefs, which must already exist.
        saveNotificationPref();
    }

    /**
     * Handles drawer taps. Sign-in/out is checked first, more_apps skips the switch and opens the
     * developer page at the end, and ids matched by neither switch return false so the item is not
     * treated as handled.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {

        if (menuItem.getItemId() == R.id.Sign_in_out) {

            // When signed out, the item just opens the login screen and changes nothing else.
            if ((appPrefs.getUsername()).equals("nouser")) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                // Repeats the onCreate first-run reset in a different order: user type and tester
                // flag come after the Firebase sign-out, and services are stopped after the
                // relaunch is requested.
                appPrefs.setUsername("nouser");
                appPrefs.setUserAge(999999999);


                // Firebase sign-out: drop the stored user and its cached token
                FirebaseAuth auth = firebaseAuth;
                zzbt persistence = auth.p;
                Preconditions.checkNotNull(persistence);
                FirebaseUser firebaseUser = auth.f;
                SharedPreferences sharedPreferences = persistence.a;
                if (firebaseUser != null) {
                    String tokenKey = String.format("com.google.firebase.auth.GET_TOKEN_RESPONSE.%s", new Object[]{firebaseUser.v1()});
                    sharedPreferences.edit().remove(tokenKey).apply();
                    auth.f = null;
                }
                sharedPreferences.edit().remove("com.google.firebase.auth.FIREBASE_USER").apply();
                FirebaseAuth.p(auth, null);
                FirebaseAuth.o(auth, null);
                zzbv refresher = auth.u;
                if (refresher != null) {
                    zzam scheduler = refresher.b;
                    Runnable runnable = scheduler.e;
                    Handler handler = scheduler.d;
                    handler.removeCallbacks(runnable);
                }


                appPrefs.setUserType(1);
                appPrefs.setTesterAsCheck(false);

                // The relaunch replaces this task. The header updates further down apply only to
                // this instance until it finishes.
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();

                googleSignInClient.d().addOnCompleteListener(this, new MainActivityCallback(this, 3));
                stopService(new Intent(this, WallpaperServices.class));
                stopService(new Intent(this, MyForegroundService.class));
                appPrefs.setChangeTimeN(999999999);
                appPrefs.setChecked(false);
                appPrefs.setCheckedS(false);

                userNameView.setText("");
                userImageView.setImageResource(R.drawable.user);
                signInMenuItem.setTitle("Log In");
                signInMenuItem.setIcon(R.drawable.login);


            }
            return true;


        }

        int itemId = menuItem.getItemId();
        // Any id equal to more_apps bypasses both switches and falls through to the developer-page
        // intent.
        if (itemId != R.id.more_apps) {
            switch (itemId) {

                case R.id.drawer_about:
                    Dialog aboutDialog = new Dialog(MainActivity.this);
                    aboutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    aboutDialog.setContentView(R.layout.dialog_about);
                    aboutDialog.setCancelable(true);

                    // A transparent window background lets the card's own shape and color show
                    // instead of the default dialog frame.
                    aboutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // In AMOLED mode the card is recolored to the dark shadow color; the donate
                    // dialog does the same.
                    if (appPrefs.getAmoledTheme()) {
                        View amoledCV = aboutDialog.findViewById(R.id.about_card);
                        amoledCV.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
                    }

                    // The window attributes are copied and set to wrap content, but they are
                    // applied only after show().
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(aboutDialog.getWindow().getAttributes());
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    TextView tv = aboutDialog.findViewById(R.id.tv_version);

                    tv.setText("Version 1.0 (8)");

                    // Each dialog button gets its own MainClickListener code (5, 6 and 7), and the
                    // close button uses DialogDismissListener code 1.
                    aboutDialog.findViewById(R.id.bt_getcode).setOnClickListener(new MainClickListener(this, 5));

                    aboutDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(aboutDialog, 1));

                    aboutDialog.findViewById(R.id.bt_more_apps).setOnClickListener(new MainClickListener(this, 6));

                    aboutDialog.findViewById(R.id.dev_page).setOnClickListener(new MainClickListener(this, 7));


                    aboutDialog.show();
                    aboutDialog.getWindow().setAttributes(layoutParams);
                    // This branch closes the drawer; the donate branch returns with the drawer
                    // still open.
                    drawerLayout.closeDrawers();
                    return true;


                case R.id.drawer_donate:
                    Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.donate_dialog);
                    dialog.setCancelable(true);

                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    if (appPrefs.getAmoledTheme()) {
                        View amoledCV = dialog.findViewById(R.id.about_card);
                        amoledCV.setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
                    }

                    WindowManager.LayoutParams donateLayoutParams = new WindowManager.LayoutParams();
                    donateLayoutParams.copyFrom(dialog.getWindow().getAttributes());
                    donateLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    donateLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;


                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));

                    // The five donate-dialog buttons map to MainClickListener codes 0 to 4 in the
                    // order listed, and close uses DialogDismissListener code 0.
                    dialog.findViewById(R.id.donate_button_small).setOnClickListener(new MainClickListener(this, 0));

                    dialog.findViewById(R.id.rate).setOnClickListener(new MainClickListener(this, 1));
                    dialog.findViewById(R.id.medium).setOnClickListener(new MainClickListener(this, 2));
                    dialog.findViewById(R.id.donate_button_large).setOnClickListener(new MainClickListener(this, 3));
                    dialog.findViewById(R.id.donate_button_xxl).setOnClickListener(new MainClickListener(this, 4));


                    dialog.show();
                    dialog.getWindow().setAttributes(donateLayoutParams);
                    return true;
                case R.id.drawer_insta:
                    try {
                        // getPackageInfo throws NameNotFoundException when the named package is
                        // not found, which switches to the web address in the catch.
                        this.getPackageManager().getPackageInfo("com.instagram.android", 0);
                        Intent facebookAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("instagram://user?username=demo_creator"));
                        startActivity(facebookAppIntent);
                    } catch (PackageManager.NameNotFoundException ignored) {
                        Intent facebookAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/demo_creator/"));
                        startActivity(facebookAppIntent);
                    }
                    return true;
                // Ids not handled in the outer switch are tried against this inner one.
                default:
                    switch (itemId) {
                        case R.id.drawer_rate:
                            try {
                                // Tries the market: scheme first and falls back to the web store
                                // page if no activity handles it.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                            } catch (ActivityNotFoundException unused) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                            }
                            drawerLayout.closeDrawers();
                            return true;
                        case R.id.drawer_request_submit:
                            startActivity(new Intent(MainActivity.this, ReportActivity.class));
                            return true;
                        case R.id.drawer_setting:
                            Intent settingIntent = new Intent(MainActivity.this, ActivitySettings.class);
                            // The settings screen receives pendingIndex as a string under the
                            // "testtttttt" key.
                            settingIntent.putExtra("testtttttt", String.valueOf(pendingIndex));
                            startActivity(settingIntent);
                            return true;
                        case R.id.drawer_share:
                            // Plain-text share of the app name and a store link built from this
                            // package name.
                            Intent sharingIntent = new Intent();
                            sharingIntent.setAction(Intent.ACTION_SEND);
                            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                            sharingIntent.setType("text/plain");
                            startActivity(sharingIntent);
                            drawerLayout.closeDrawers();
                            return true;
                        case R.id.drawer_shuffle:
                            bottomNavigation.setSelectedItemId(R.id.navigation_random);
                            drawerLayout.closeDrawers();
                            return true;
                        case R.id.drawer_tel:
                            try {
                                this.getPackageManager().getPackageInfo("org.telegram.messenger", 0);
                                Intent facebookAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/demo_creator"));
                                // setPackage limits the intent to the installed app. When the app
                                // is missing, the same link is opened by any handler.
                                facebookAppIntent.setPackage("org.telegram.messenger");
                                startActivity(facebookAppIntent);
                            } catch (PackageManager.NameNotFoundException ignored) {
                                Intent facebookAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/demo_creator"));
                                startActivity(facebookAppIntent);
                            }
                            return true;
                        case R.id.drawer_threads:
                            try {
                                this.getPackageManager().getPackageInfo("com.instagram.barcelona", 0);
                                Intent facebookAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.threads.net/@demo_creator"));
                                facebookAppIntent.setPackage("com.instagram.barcelona");
                                startActivity(facebookAppIntent);
                            } catch (PackageManager.NameNotFoundException ignored) {
                                Intent facebookAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.threads.net/@demo_creator"));
                                startActivity(facebookAppIntent);
                            }
                            return true;
                        case R.id.drawer_twitter:
                            // The browser fallback takes its link from a string resource, while
                            // the installed-app path uses a fixed scheme link.
                            String twitterLinkUrl = getResources().getString(R.string.twitter_url);
                            try {
                                this.getPackageManager().getPackageInfo("com.twitter.android", 0);
                                Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=demo_creator"));
                                startActivity(appIntent);
                            } catch (PackageManager.NameNotFoundException ignored) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(twitterLinkUrl));
                                startActivity(browserIntent);
                            }
                            return true;
                        default:
                            return false;
                    }

            }
        }

        // Reached only for more_apps; it opens the developer's store page.
        Uri uriUrl = Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000");
        Intent intent = new Intent(Intent.ACTION_VIEW, uriUrl);
        startActivity(intent);
        return true;

    }


    /**
     * Cached entries are cleared before super, which may finish the activity.
     */
    @Override
    public final void onBackPressed() {
        clearCachedData();
        super.onBackPressed();
    }

    /**
     * getPreferences uses this activity's private file. Removing keys that are absent has no
     * effect, and apply() saves in the background.
     */
    public final void clearCachedData() {
        SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("cached_data");
        editor.remove("cached_data_nf");
        editor.remove("cached_data_nr");
        editor.remove("cached_data_opf");
        editor.remove("cached_data_orf");
        editor.remove("cached_data_psd");
        editor.remove("cached_data_dsk");
        editor.remove("cached_data_category");
        editor.apply();

    }

    @Override
    public final void onStart() {
        Log.d("wfgew", ApiConfig.PREF_KEY_FLAG);
        super.onStart();
    }

    /**
     * billingManager stays null until the end of onCreate, so the check covers a destroy before
     * that point.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.billingManager != null) {
            this.billingManager.endConnection();
        }
        clearCachedData();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


    /**
     * When PREF_KEY_FLAG is true in the app-wide "MyPref" file, a decoded string is stored under
     * "notification" in appPrefs' preferences; if the flag is false or absent, nothing is written.
     */
    public final void saveNotificationPref() {
        String prefKey = PREF_KEY_FLAG;
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        if (preferences.getBoolean(prefKey, false) && getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).getBoolean(prefKey, false)) {
            AppPrefsHolder settingsPrefs = appPrefs;
            // The stored value is produced at run time by StringDecryptor.decrypt from the escaped
            // text.
            String notification = StringDecryptor.decrypt(95,
                    "\u00b3\u00b4\u00b9\u00ae\u00ab\u00ae\u00a8\u00a6\u00b9\u00ae\u00b4\u00b3\u00a4\u00b8\u00aa\u00b3\u00a9");
            SharedPreferences.Editor editor = ((SharedPreferences) settingsPrefs.preferences).edit();
            // The editor is also kept in the holder's editor field, and apply() below goes through
            // that field, so both names refer to the same editor.
            settingsPrefs.editor = editor;
            editor.putString("notification", notification);
            ((SharedPreferences.Editor) settingsPrefs.editor).apply();
        }


    }


}
