/*
 * Shows the signed-in user's favorite wallpapers in a two-column staggered grid. onCreate inflates
 * the layout, colors the bars and backgrounds from stored preferences, binds the public view
 * fields, then calls fetchFavorites. fetchFavorites queues the request on the shared DynamicHolder
 * queue and sends both its success and its error to an ActivityCallback holding this activity.
 * setupGrid is static and reads prefManager and recyclerView from the activity passed in, so it
 * only works after onCreate has set them.
 */
package com.obmelia.ai.wallpapers.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.obmelia.ai.wallpapers.ApiConfig;
import com.obmelia.ai.wallpapers.ActivityCallback;
import com.obmelia.ai.wallpapers.AppPrefsHolder;
import com.obmelia.ai.wallpapers.AuthenticatedGetRequest;
import com.obmelia.ai.wallpapers.BaseActivity;
import com.obmelia.ai.wallpapers.ClickActionHandler;
import com.obmelia.ai.wallpapers.DefaultErrorListener;
import com.obmelia.ai.wallpapers.DynamicHolder;
import com.obmelia.ai.wallpapers.R;
import com.obmelia.ai.wallpapers.FavouriteButtonScrollListener;
import com.obmelia.ai.wallpapers.WallpaperListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityFavorite extends BaseActivity {

  public static final int DEFAULT_INDEX = 0;
  public RecyclerView recyclerView;
  public ArrayList favorites;
  public AppPrefsHolder prefManager;
  public AuthenticatedGetRequest favoriteRequest;
  public ProgressBar progressBar;
  public LottieAnimationView loadingAnimation, noInternetAnimation;
  public ImageButton imageButton;
  public SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Builds a new adapter from the list and two stored preference values, and puts it in the
   * recycled-view pool's place on each call. Each call also adds one more
   * FavouriteButtonScrollListener to the same RecyclerView.
   */
  public static void setupGrid(ActivityFavorite activity, ArrayList favorites) {
    WallpaperListAdapter adapter = new WallpaperListAdapter(activity, favorites, activity.prefManager.getUserAgeTest(), activity.prefManager.getSavedString());

    StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

    activity.recyclerView.setLayoutManager(manager);
    activity.recyclerView.setHasFixedSize(true);
    // Emptying the pool before the new adapter is attached stops view holders made for an earlier
    // adapter from being reused.
    activity.recyclerView.getRecycledViewPool().clear();
    activity.recyclerView.setAdapter(adapter);

    activity.recyclerView.addOnScrollListener(new FavouriteButtonScrollListener(activity, 1));
    activity.recyclerView.getRecycledViewPool().clear();
  }

  /**
   * Queues a request for one favorite entry; for wallId 42 the URL is BASE_URL + "/favorites/42".
   * Method 3 is DELETE; the username goes in as the token argument, not as a header map.
   */
  public final void fetchFavorite(final int wallId, final String username) {
    String requestUrl = ApiConfig.BASE_URL + "/favorites/" + wallId;
    AuthenticatedGetRequest request = new AuthenticatedGetRequest(this, 3,
        requestUrl, null,
        new DefaultErrorListener(8),
        new DefaultErrorListener(9),
        username, 0
    );

    DynamicHolder.getInstance(ActivityFavorite.this).submitRequest(request);
  }

  /**
   * The username travels as the bearer token: for username "amy" the header is "Authorization:
   * Bearer amy". The request is kept in favoriteRequest, and it uses method code 0 and no body.
   */
  public final void fetchFavorites(String username) {
    HashMap<String, String> headers = new HashMap<>();
    headers.put("Authorization", "Bearer " + username);

    favoriteRequest = new AuthenticatedGetRequest(
        this, 0,
        ApiConfig.BASE_URL + "/userFavCollection",
        null,
        new ActivityCallback(this),
        new ActivityCallback(this),
        headers, 0
    );

    DynamicHolder.getInstance(this).submitRequest(favoriteRequest);

  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Window window = getWindow();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      WindowCompat.setDecorFitsSystemWindows(window, true);
    } else {
      WindowCompat.setDecorFitsSystemWindows(window, true);
    }


    // The layout must be set before any findViewById call below, or each lookup returns null.
    setContentView(R.layout.fragment_favourite);

    MaterialToolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setNavigationOnClickListener(v -> onBackPressed());

    // prefManager has to exist before the theme checks here and before setupGrid, which reads it.
    prefManager = new AppPrefsHolder(getApplicationContext());
    if (prefManager.getAmoledTheme()) {
      // setTheme after setContentView does not restyle views already inflated, so the three
      // backgrounds are colored by hand below.
      setTheme(R.style.amoled_theme);
      final int newBackgroundColor =
          this.getResources()
              .getColor(
                  R.color.md_theme_dark_shadow);
      findViewById(R.id.coordinatorLayout).setBackgroundColor(newBackgroundColor);
      findViewById(R.id.toolbar).setBackgroundColor(newBackgroundColor);
      findViewById(R.id.appbarlayout).setBackgroundColor(newBackgroundColor);
    }

    if (prefManager.getNightMode()) {
      getWindow()
          .setNavigationBarColor(getResources().getColor(R.color.md_theme_dark_surface));
    } else {
      getWindow()
          .setNavigationBarColor(getResources().getColor(R.color.md_theme_light_surface));
    }

    swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);

    // The light-status-bar flag exists from API 23 on; OR-ing it keeps the flags already set on
    // the decor view.
    if ((!prefManager.getNightMode()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      View decor = getWindow().getDecorView();
      decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    recyclerView = findViewById(R.id.recyclerView);
    progressBar = findViewById(R.id.circular_indicator);
    loadingAnimation = findViewById(R.id.loading_ic);
    noInternetAnimation = findViewById(R.id.no_int);

    imageButton = findViewById(R.id.img_vert);

    // "nouser" is the stored name checked for a signed-out user. In both branches the code further
    // down shows the loading animation again and requests favorites.
    if (prefManager.getUsername().equals("nouser")) {
      Toast.makeText(this, "Log In Required", Toast.LENGTH_SHORT).show();
    } else {
      progressBar.setVisibility(View.GONE);
      loadingAnimation.setVisibility(View.GONE);
      imageButton.setVisibility(View.VISIBLE);
    }

    // The list starts empty on each onCreate.
    favorites = new ArrayList();

    imageButton.setOnClickListener(new ClickActionHandler(this, 5));

    getIntent();

    swipeRefreshLayout.setOnRefreshListener(new ActivityCallback(this));

    loadingAnimation.setVisibility(View.VISIBLE);

    // The same stored username that was checked above is sent as the token.
    fetchFavorites(prefManager.getUsername());
  }

  @Override
  public final void onStart() {
    // Clears any leftover refresh spinner each time the screen starts.
    swipeRefreshLayout.setRefreshing(false);
    super.onStart();
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
    // finish comes before overridePendingTransition so that the slide animation applies to this
    // activity closing.
    finish();
    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
  }

}
