/*
 * Shows one wallpaper full screen from the extras in the launching Intent, lets the user fade the
 * overlay controls in and out, and tints the image with hue, brightness and saturation values.
 * onCreate sets up an edge-to-edge secure window, binds the views, reads the extras, configures
 * buttons by display type, and starts several network calls: a GET to /api/ip, a /updateView
 * request, the image download through a cached OkHttp client, and a favourites lookup. Results
 * come back through DetailsCallbacks and other listener objects. setControlsVisible shows or hides
 * the controls, and applyColorFilter rebuilds the image's color matrix from the three tint fields.
 * onBackPressed, onResume, onStop and onDestroy each delete a JPEG named after the wallpaper id
 * from the public Pictures directory if it exists.
 */
package com.obmelia.ai.wallpapers.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.core.EventManager;
import com.google.firebase.firestore.util.Executors;
import com.obmelia.ai.wallpapers.R;
import com.obmelia.ai.wallpapers.ThemeHelper;
import okhttp3.OkHttpClient;
import com.obmelia.ai.wallpapers.AppPrefsHolder;
import com.obmelia.ai.wallpapers.CacheControlInterceptor;
import com.obmelia.ai.wallpapers.UserFavouriteListener;
import com.obmelia.ai.wallpapers.DefaultErrorListener;
import com.obmelia.ai.wallpapers.helper.ZoomableImageView;
import com.obmelia.ai.wallpapers.ApiConfig;
import com.obmelia.ai.wallpapers.ClickHandler;
import com.obmelia.ai.wallpapers.FavouriteRequest;
import com.obmelia.ai.wallpapers.ApiRequest;
import com.obmelia.ai.wallpapers.DetailsCallbacks;
import com.obmelia.ai.wallpapers.BaseActivity;
import okhttp3.Cache;
import com.obmelia.ai.wallpapers.ViewVisibilityHider;
import com.obmelia.ai.wallpapers.FirestoreListener;
import com.obmelia.ai.wallpapers.ViewCountRequest;
import com.obmelia.ai.wallpapers.RoundOutlineProvider;
import okhttp3.Request;
import com.obmelia.ai.wallpapers.RequestQueueProvider;
import com.obmelia.ai.wallpapers.LaunchCallback;

import eightbitlab.com.blurview.BlurView;

import java.io.File;

public class WallpaperDetails extends BaseActivity {
    /**
     * Saturation of 1.0 leaves colors unchanged; setControlsVisible resets the saturation slider
     * to it.
     */
    public final float defaultSaturation = 1.0f;
    public ZoomableImageView imageView;
    public String wallpaperId, displayType, wallpaperName, wallpaperTitle, imageUrl, categoryId, comparedValue, testingFull;
    public RelativeLayout blurContainer;
    /**
     * colorMatrix is replaced with a new instance on every applyColorFilter call, so holding an
     * old reference does not track later slider changes.
     */
    public ColorMatrix colorMatrix, baseColorMatrix;
    /**
     * When true, hiding the controls keeps the current slider positions instead of resetting them.
     */
    public boolean sliderTouched = false;
    /**
     * hueAngle is in degrees and is clamped to -180..180 before use; brightness is added to each
     * RGB channel; saturation 1 means no change and 0 means grayscale.
     */
    public float hueAngle = 0f, brightness = 0f, saturation = 1.0f;
    /**
     * sliderChanged is read and cleared by setControlsVisible: only when it is set does hiding
     * also close the two edit panels.
     */
    public boolean unusedFlag = false, blurEnabled = true, overlayVisible = true, sliderChanged = false;
    public static final int DEFAULT_FLAG = 0;
    public RelativeLayout blurContainerMain;
    public BlurView blurView2, blurView3;
    public String pendingValue;
    public AppPrefsHolder preferences;

    public ShapeableImageView setDefaultImage;
    public CircularProgressIndicator progressBar;
    public MaterialTextView percentageText;

    public FirebaseFirestore firestore;
    public Slider brightnesss_sliderbar, saturation_sliderbar, hue_sliderbar;

    /**
     * Same 150 ms fade-in as fadeIn but faster; the visibility and alpha are set first so the
     * animation always starts from fully transparent.
     */
    public static void fadeInWithDetails(WallpaperDetails activity, View target) {
        target.setVisibility(View.VISIBLE);
        target.setAlpha(0f);
        target.animate()
                .alpha(1f)
                .setDuration(150) // fast fade-in
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }


    /**
     * Requires displayType to be non-null, since both branches call equals on it.
     */
    public void setControlsVisible(boolean visible) {
        if (visible) {
            fadeIn(findViewById(R.id.blurview));


            // Non-desktop layouts fade in info, favourite, edit and set; desktop fades in only
            // info and set. Share and the top title are faded in for both.
            if (!displayType.equals("desktop")) {
                fadeIn(findViewById(R.id.btn_info));
                fadeIn(findViewById(R.id.favBtn));
                fadeIn(findViewById(R.id.btn_edit));
                fadeIn(findViewById(R.id.btn_set));
            }
            if (displayType.equals("desktop")) {
                fadeIn(findViewById(R.id.btn_info));
                fadeIn(findViewById(R.id.btn_set));
            }
            fadeIn(findViewById(R.id.btn_share));


            fadeIn(findViewById(R.id.wallpaper_name_top));
        } else {
            if (sliderChanged) {
                // Hide the edit panels and reset the sliders if they were not touched

                fadeOutQuick(findViewById(R.id.blurview2));
                fadeOutQuick(findViewById(R.id.blurview3));

                if (!this.sliderTouched) {
                    // The brightness slider goes back to the midpoint of its range: for a range of
                    // -100..100 that is (100 + -100) / 2 = 0.
                    hue_sliderbar.setValue(0f);
                    brightnesss_sliderbar.setValue((brightnesss_sliderbar.getValueTo() + brightnesss_sliderbar.getValueFrom()) / 2);
                    saturation_sliderbar.setValue(defaultSaturation);
                }
                // Cleared so the next hide skips the panel fade and slider reset until
                // sliderChanged is set again.
                sliderChanged = false;
            }
            // The main controls fade over 300 ms, while the edit panels above use the 150 ms quick
            // fade, so the panels disappear first.
            fadeOut(findViewById(R.id.blurview));
            fadeOut(findViewById(R.id.btn_set));
            fadeOut(findViewById(R.id.btn_edit));
            fadeOut(findViewById(R.id.btn_info));
            fadeOut(findViewById(R.id.favBtn));
            fadeOut(findViewById(R.id.btn_share));
            fadeOut(findViewById(R.id.wallpaper_name_top));
        }
    }

    /**
     * The end action runs only when the animation finishes normally; if another animation cancels
     * this one, the hider does not run.
     */
    public static void fadeOutQuick(View view) {
        view.animate()
                .alpha(0f)
                .setDuration(150) // very fast fade-out
                .setInterpolator(new AccelerateInterpolator())
                .withEndAction(new ViewVisibilityHider(view, 5))
                .start();
    }

    /**
     * Visibility is changed only after alpha reaches 0, so the view stays laid out and visible
     * during the fade and then stops being drawn.
     */
    public static void fadeOut(View view) {
        view.animate()
                .alpha(0f)
                .setDuration(300)
                .setInterpolator(new AccelerateInterpolator())
                .withEndAction(new ViewVisibilityHider(view, View.INVISIBLE))
                .start();
    }

    public static void fadeIn(View view) {
        // Visibility must be set explicitly because a view hidden by fadeOut would stay hidden
        // even after its alpha returns to 1; resetting alpha to 0 first makes every fade start
        // from transparent.
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        view.animate()
                .alpha(1f)
                .setDuration(300)
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    /**
     * documentNumber identifies the Firestore document; downloadCount and documentNumber are
     * passed on to LaunchCallback once a snapshot arrives.
     */
    public void listenDocument(String documentNumber, String downloadCount) {
        DocumentReference documentRef = firestore.a().b(documentNumber);

        // taskCompletionSource is completed by FirestoreListener with a snapshot;
        // registrationSource hands that listener the registration, which only exists after the
        // listen call returns.
        TaskCompletionSource<DocumentSnapshot> taskCompletionSource = new TaskCompletionSource<>();
        TaskCompletionSource<ListenerRegistration> registrationSource = new TaskCompletionSource<>();

        EventManager.ListenOptions listenOptions = new EventManager.ListenOptions();
        listenOptions.a = true;
        listenOptions.b = true;
        listenOptions.c = true;

        ListenerRegistration listenerRegistration = documentRef.b(Executors.b, listenOptions, new FirestoreListener(taskCompletionSource, registrationSource));
        // Set immediately after registration so FirestoreListener can obtain the registration
        // through registrationSource's task.
        registrationSource.setResult(listenerRegistration);
        // LaunchCallback runs only if the snapshot task succeeds; a failed task never reaches it.
        taskCompletionSource.getTask().addOnSuccessListener(new LaunchCallback(24, this, downloadCount, documentNumber));
    }

    public void applyColorFilter() {
        // Clamp then convert: for example 250 degrees becomes 180, which is pi radians, giving cos
        // -1 and sin 0.
        float hueDegrees = Math.min(180f, Math.max(-180f, hueAngle));
        float hueRadians = hueDegrees / 180f * (float) Math.PI;

        float cos = (float) Math.cos(hueRadians);
        // The hue rows use the 0.213/0.715/0.072 luminance weights, so rotation keeps brightness
        // roughly constant. At 0 degrees (cos 1, sin 0) the first row is 0.213+0.787, 0.715-0.715,
        // 0.072-0.072, or 1, 0, 0, which is identity.
        float sin = (float) Math.sin(hueRadians);

        // HUE MATRIX
        float[] hueMatrix = {
                0.213f + cos * 0.787f - sin * 0.213f, 0.715f - cos * 0.715f - sin * 0.715f, 0.072f - cos * 0.072f + sin * 0.928f, 0f, 0f,
                0.213f - cos * 0.213f + sin * 0.143f, 0.715f + cos * 0.28500003f + sin * 0.140f, 0.072f - cos * 0.072f - sin * 0.283f, 0f, 0f,
                0.213f - cos * 0.213f - sin * 0.787f, 0.715f - cos * 0.715f + sin * 0.715f, 0.072f + cos * 0.928f + sin * 0.072f, 0f, 0f,
                0f, 0f, 0f, 1f, 0f,
                0f, 0f, 0f, 0f, 1f
        };

        // BRIGHTNESS MATRIX
        ColorMatrix brightnessMatrix = new ColorMatrix(new float[]{
                1, 0, 0, 0, brightness,
                0, 1, 0, 0, brightness,
                0, 0, 1, 0, brightness,
                0, 0, 0, 1, 0
        });

        // SATURATION MATRIX
        ColorMatrix saturationMatrix = new ColorMatrix();
        // setSaturation(1) gives the identity matrix and setSaturation(0) maps every pixel to its
        // luminance gray.
        saturationMatrix.setSaturation(saturation);

        // FINAL COLOR MATRIX (apply all in order)
        colorMatrix = new ColorMatrix();
        // postConcat applies each new matrix after the ones already in colorMatrix, so the pixel
        // goes through hue, then the brightness offset, then saturation; changing the order
        // changes the result because saturation would then desaturate before the brightness shift.
        colorMatrix.postConcat(new ColorMatrix(hueMatrix));     // hue first
        colorMatrix.postConcat(brightnessMatrix);               // then brightness
        colorMatrix.postConcat(saturationMatrix);               // then saturation

        // Apply filter
        imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }


    /**
     * Posts to /updateDownload with the numeric id and 1, while onCreate posts to /updateView with
     * 0; the request queue comes from the activity argument, but the callbacks are bound to this
     * instance.
     */
    public void sendDownloadUpdate(WallpaperDetails activity, int wallpaperId) {
        String url = ApiConfig.BASE_URL + "/updateDownload";

        RequestQueueProvider.getRequestQueue(activity).add(new ViewCountRequest(
                url,
                new DetailsCallbacks(this, 7),
                new DetailsCallbacks(this, 8),
                wallpaperId, 1
        ));
    }


    @Override
    public void onBackPressed() {
        // The slide animation must be set right after finish so it applies to this activity's exit
        // transition.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        // Same deletion as in onResume, onStop and onDestroy: the file Pictures/<wallpaperId>.jpg
        // is removed if present, and a failed delete is ignored.
        File fdelete = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), wallpaperId + ".jpg");
        if (fdelete.exists()) {
            fdelete.delete();

        }


        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, which is called below; Android
        // throws if the order is reversed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Block screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Let the window extend beyond the screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Set the system UI visibility flags to layout the UI on top
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The decor view flags are set again after setContentView, adding HIDE_NAVIGATION layout
        // so content also extends under the navigation bar.
        setContentView(R.layout.activity_wallpaper_detail_updated);
        // Lay out behind the status and navigation bars
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);


        // Clear the translucent status and navigation flags
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The translucent flags are cleared because setStatusBarColor and setNavigationBarColor
        // have no effect while they are set.
        params.flags &= ~(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.setAttributes(params);

        // Set the status bar and navigation bar colors to transparent
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);

        hue_sliderbar = findViewById(R.id.hue_sliderbar);
        brightnesss_sliderbar = findViewById(R.id.brightnesss_sliderbar);
        saturation_sliderbar = findViewById(R.id.saturation_sliderbar);

        setDefaultImage = findViewById(R.id.set_default);
        progressBar = findViewById(R.id.progress_bar);
        percentageText = findViewById(R.id.percentage);

        firestore = FirebaseFirestore.getInstance();
        preferences = new AppPrefsHolder(getApplicationContext());

        blurContainerMain =  findViewById(R.id.blurview);

        blurView2 = findViewById(R.id.blurview2);
        blurView3 = findViewById(R.id.blurview3);


        Dialog dialog = new Dialog(this);

        blurContainer = findViewById(R.id.blurview);
        imageView = findViewById(R.id.image_view);

        // HTTP GET for the current time
        String url = ApiConfig.BASE_URL + "/api/ip";
        ApiRequest jsonObjectRequest = new ApiRequest(
                0,
                url,
                null,
                new DetailsCallbacks(this, 4),
                new DetailsCallbacks(this, 9)
        );

        RequestQueueProvider.getRequestQueue(WallpaperDetails.this).add(jsonObjectRequest);
        if (preferences.getAmoledTheme()) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }

        findViewById(R.id.btn_edit).setOnClickListener(new ClickHandler(this, 7));

        View decorView = getWindow().getDecorView();
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        // Read after the AMOLED background is applied above; moving this line earlier would give
        // the blur views the previous background.
        Drawable windowBackground = decorView.getBackground();

        // Attach a new blur controller to each blur view
        // blurView2 and blurView3 are set up the same way and share the root view and window
        // background. Only the outline provider argument differs.
        blurView2.setupWith(rootView).setFrameClearDrawable(windowBackground).setBlurRadius(19F);

        blurView3.setupWith(rootView).setFrameClearDrawable(windowBackground).setBlurRadius(19F);

        // Clip the container and the blur views to their outlines
        blurContainerMain.setClipToOutline(true);
        // Clipping to the outline only has a visible effect once an outline provider is set, which
        // happens on the next lines for the two blur views.
        blurView2.setClipToOutline(true);
        blurView3.setClipToOutline(true);

        blurView2.setOutlineProvider(new RoundOutlineProvider(this, 0));
        blurView3.setOutlineProvider(new RoundOutlineProvider(this, 1));

        (findViewById(R.id.btn_info)).setOnClickListener(new ClickHandler(this, 8));
        setTheme(R.style.AppTheme);

        setSupportActionBar(null);


        MaterialTextView wallpaperTag = findViewById(R.id.wallpaper_name);

        preferences = new AppPrefsHolder(getApplicationContext());


        // AMOLED takes priority over night mode: it changes only the activity theme, while the
        // other two branches set the app-wide mode to 2 or 1.
        if (preferences.getAmoledTheme()) { // Check if AMOLED theme is enabled
            setTheme(R.style.amoled_theme);
        } else if (preferences.getNightMode()) {
            ThemeHelper.setDefaultNightMode(2); // night
        } else {
            if (!preferences.getNightMode())
                ThemeHelper.setDefaultNightMode(1); // day
        }
        Intent intent = getIntent();

        // The "which_one" extra must be present, since displayType.equals is called on it below
        // and in setControlsVisible.
        displayType = intent.getStringExtra("which_one");
        imageUrl = intent.getStringExtra("w");
        wallpaperId = intent.getStringExtra("id");
        String uploadedBy = intent.getStringExtra("a");
        wallpaperTitle = intent.getStringExtra("t");

        imageUrl = intent.getStringExtra("u");
        String wallDescription = intent.getStringExtra("f");
        categoryId = intent.getStringExtra("c");
        wallpaperName = intent.getStringExtra("c_name");
        comparedValue = intent.getStringExtra("comparedvalue");
        testingFull = intent.getStringExtra("testingFull");


        MaterialTextView categoryname = (MaterialTextView) findViewById(R.id.wallpaper_name_top);
        categoryname.setText(wallpaperName);
        categoryname.setOnClickListener(new ClickHandler(this, 9));


        // Desktop hides set, edit and favourite and forces info visible; other types keep the
        // default scale and switch the image to center crop.
        if (displayType.equals("desktop")) {
            (findViewById(R.id.btn_set)).setVisibility(View.GONE);
            (findViewById(R.id.btn_info)).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_edit).setVisibility(View.GONE);
            findViewById(R.id.favBtn).setVisibility(View.GONE);
            findViewById(R.id.wallpaper_name_top).setOnClickListener(new ClickHandler(this, 0));
        } else {

            findViewById(R.id.wallpaper_name_top).setEnabled(true);
            findViewById(R.id.wallpaper_name_top).setOnClickListener(new ClickHandler(this, 10));

            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }


        (findViewById(R.id.btn_download)).setOnClickListener(new ClickHandler(this, 1));
        (findViewById(R.id.btn_share)).setOnClickListener(new ClickHandler(this, 2));


        // The "id" extra must be a decimal integer string; otherwise parseInt throws
        // NumberFormatException and onCreate fails here.
        int wallpaperNum = Integer.parseInt(wallpaperId);

        String requestUrl = ApiConfig.BASE_URL + "/updateView";
        RequestQueueProvider.getRequestQueue(this).add(new ViewCountRequest(
                requestUrl,
                new DetailsCallbacks(this, 5),
                new DetailsCallbacks(this, 6),
                wallpaperNum, 0
        ));


        String titleSetHomeScreen = getResources().getString(R.string.set_home_screen);
        String titleSetLockScreen = getResources().getString(R.string.set_lock_screen);
        String titleSetBoth = getResources().getString(R.string.set_both);
        String titleSetWith = getResources().getString(R.string.set_with);

        (findViewById(R.id.btn_set)).setOnClickListener(new ClickHandler(this, 3));
        (findViewById(R.id.favBtn)).setOnClickListener(new ClickHandler(this, 4));


        // 10 * 1024 * 1024 = 10,485,760 bytes, the most the on-disk HTTP cache in getCacheDir()
        // may hold.
        long cacheSize = 10 * 1024 * 1024;
        Cache cache = new Cache(getCacheDir(), cacheSize);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.cache(cache);
        // addInterceptor registers an application interceptor, so CacheControlInterceptor sees
        // each call once, before the cache layer.
        clientBuilder.addInterceptor(new CacheControlInterceptor(this));

        OkHttpClient httpClient = clientBuilder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(imageUrl);
        // max-age=3600 lets a cached copy of the image be reused for up to one hour.
        requestBuilder.addHeader("Cache-Control", "max-age=3600");
        Request imageRequest = requestBuilder.build();

        // enqueue is asynchronous: DetailsCallbacks receives the response or failure on an OkHttp
        // worker thread, not the main thread.
        httpClient.newCall(imageRequest).enqueue(new DetailsCallbacks(this, 0));
        String urlUserFav = ApiConfig.BASE_URL + "/userFavCollection";
        FavouriteRequest favouriteRequest = new FavouriteRequest(
                this,
                urlUserFav,
                new UserFavouriteListener(this),
                new DefaultErrorListener(10),
                2
        );
        // All three request-queue calls in onCreate share the queue from RequestQueueProvider, so
        // the /api/ip, /updateView and favourites requests may complete in any order.
        RequestQueueProvider.getRequestQueue(this).add(favouriteRequest);

        // Image taps go to ClickHandler, the same dispatcher used for the other buttons.
        findViewById(R.id.image_view).setOnClickListener(new ClickHandler(this, 5));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        // Runs after super.onDestroy, so the file is removed even when the activity is destroyed
        // without a back press.
        File fdelete = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), wallpaperId + ".jpg");
        if (fdelete.exists()) {
            fdelete.delete();
        }

    }

    @Override
    public void onResume() {


        super.onResume();
        // Runs on every return to the foreground, so a file left behind while paused is removed
        // before the user continues.
        File fdelete = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), wallpaperId + ".jpg");
        if (fdelete.exists()) {
            fdelete.delete();

        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the file whenever the activity leaves the screen, not only when it is finishing.
        File fdelete = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), wallpaperId + ".jpg");
        if (fdelete.exists()) {
            fdelete.delete();
        }

    }


}
