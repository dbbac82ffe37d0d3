/*
 * Runs a wallpaper search and shows the results in a two-column staggered grid. onCreate reads the
 * intent extras, joins the search text and tag into one query, builds the page-1 URL in searchUrl,
 * colors the views from preferences, then calls loadSearchResults. That method queues the request,
 * sending success to an AppPrefsHolder's onSuccess and errors to a SearchListener. The public
 * fields (page, isLoading, the counts, items, searchUrl) are shared state that the text watcher,
 * editor-action, clear, refresh and scroll listeners each reach through the activity they are
 * given.
 */
package com.obmelia.ai.wallpapers.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obmelia.ai.wallpapers.ApiConfig;
import com.obmelia.ai.wallpapers.ApiRequest;
import com.obmelia.ai.wallpapers.AppPrefsHolder;
import com.obmelia.ai.wallpapers.BaseActivity;
import com.obmelia.ai.wallpapers.ClickActionHandler;
import com.obmelia.ai.wallpapers.DynamicHolder;
import com.obmelia.ai.wallpapers.R;
import com.obmelia.ai.wallpapers.SearchEditorActionListener;
import com.obmelia.ai.wallpapers.SearchListener;
import com.obmelia.ai.wallpapers.AuthenticatedGetRequest;
import com.obmelia.ai.wallpapers.SearchScrollListener;
import com.obmelia.ai.wallpapers.SearchTextWatcher;
import com.obmelia.ai.wallpapers.WallpaperListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivitySearch extends BaseActivity {

  public static final int DEFAULT_INDEX = 0;

  public ArrayList items;
  public LinearProgressIndicator progressIndicator;
  public EditText searchInput;
  public MaterialToolbar toolbar;
  public RecyclerView recyclerView;
  public String searchUrl, searchTerm, searchTag, comparedValue, fullSearchValue;
  public Boolean isLoading = Boolean.FALSE;
  public int page, spanCount, itemCount, totalCount;
  public SwipeRefreshLayout swipeRefreshLayout;
  public AppPrefsHolder prefManager;
  public ApiRequest searchRequest;

  public final SearchTextWatcher searchTextWatcher = new SearchTextWatcher(this);

  /**
   * Returns false when the connectivity service is missing, when there is no active network, or
   * when that network is not connected.
   */
  public static boolean isNetworkAvailable(ActivitySearch context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
        Context.CONNECTIVITY_SERVICE);
    NetworkInfo netInfo =
        connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
    return netInfo != null && netInfo.isConnected();
  }

  /**
   * Requires fullSearchValue to hold decimal integer text such as "18". A null or non-numeric
   * extra makes Integer.parseInt throw NumberFormatException before any view changes.
   */
  public static void setupGrid(ActivitySearch activity, ArrayList items, String value) {
    WallpaperListAdapter adapter = new WallpaperListAdapter(activity, items, Integer.parseInt(activity.fullSearchValue), activity.comparedValue);
    StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    activity.recyclerView.setLayoutManager(manager);
    activity.recyclerView.setHasFixedSize(true);
    activity.recyclerView.getRecycledViewPool().clear();
    activity.recyclerView.setAdapter(adapter);

    // The scroll listener gets this manager and adapter together with value. Each call to
    // setupGrid adds another one.
    activity.recyclerView.addOnScrollListener(new SearchScrollListener(activity, manager, adapter, value));
    activity.recyclerView.getRecycledViewPool().clear();
  }

  /**
   * The first argument becomes the bearer token, and onCreate passes the stored username.
   * searchUrl is read from the field, so it must already be built.
   */
  public final void loadSearchResults(String userAgeTest, String adapterQuery) {
    HashMap<String, String> headers = new HashMap<>();
    headers.put("Authorization", "Bearer " + userAgeTest);

    searchRequest = new AuthenticatedGetRequest(this, 0,
        searchUrl, null,
        new AppPrefsHolder(14, this, adapterQuery)::onSuccess,
        new SearchListener(this, 2),
        headers, 0
    );

    DynamicHolder.getInstance(ActivitySearch.this).submitRequest(searchRequest);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The content view must be set before the findViewById calls that color views below.
    setContentView(R.layout.activity_search);

    prefManager = new AppPrefsHolder((Context) this);
    if (prefManager.getAmoledTheme()) {
      findViewById(R.id.appbarlayout)
          .setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
      findViewById(R.id.toolbar)
          .setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
      findViewById(R.id.relative_search_bg)
          .setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
      setTheme(R.style.amoled_theme);
    } else {
      if (prefManager.getNightMode()) {
        findViewById(R.id.appbarlayout)
            .setBackgroundColor(getResources().getColor(R.color.md_theme_light_onBackground));
        findViewById(R.id.toolbar)
            .setBackgroundColor(getResources().getColor(R.color.md_theme_light_onBackground));
        findViewById(R.id.relative_search_bg)
            .setBackgroundColor(getResources().getColor(R.color.md_theme_light_onBackground));
      } else {
        findViewById(R.id.appbarlayout)
            .setBackgroundColor(getResources().getColor(R.color.md_theme_light_background));
        findViewById(R.id.toolbar)
            .setBackgroundColor(getResources().getColor(R.color.md_theme_light_background));
        findViewById(R.id.relative_search_bg)
            .setBackgroundColor(getResources().getColor(R.color.md_theme_light_background));
      }
    }

    progressIndicator = findViewById(R.id.progress_bar);
    searchInput = findViewById(R.id.et_search);
    searchInput.addTextChangedListener(searchTextWatcher);
    searchInput.setOnEditorActionListener(new SearchEditorActionListener(this, 1));
    findViewById(R.id.bt_clear).setOnClickListener(new SearchListener(this, 3));
    findViewById(R.id.bt_clear).setVisibility(View.GONE);

    Intent intent = getIntent();
    // A missing search or tag extra becomes "" below. comparedValue and fullSearchValue are left
    // as they come, which can be null.
    searchTerm = intent.getStringExtra("search");
    searchTag = intent.getStringExtra("bt_search");
    comparedValue = intent.getStringExtra("comparedvalue");
    fullSearchValue = intent.getStringExtra("testingFull");

    if (searchTerm == null) {
      searchTerm = "";
    }
    if (searchTag == null) {
      searchTag = "";
    }

    // The query is the search text followed by the tag. With search "" and tag "cars" it is
    // "cars"; with search "red" and tag "" it is "red".
    searchInput.setText(searchTerm + searchTag);

    // The page number is written into the URL text at this point, so a later change to page leaves
    // searchUrl alone until the URL is rebuilt.
    page = 1;
    // With search "red" and no tag this is BASE_URL + "/searchwall?tags=red&color=red&page=1". The
    // same text, URL-encoded, fills both tags and color.
    searchUrl = ApiConfig.BASE_URL + "/searchwall?tags=" + Uri.encode(searchTerm + searchTag) + "&color=" + Uri.encode(searchTerm + searchTag) + "&page=" + page;

    swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);

    items = new ArrayList();

    toolbar = findViewById(R.id.toolbar);
    toolbar.setTitle(searchTerm + searchTag);
    toolbar.setNavigationOnClickListener(new ClickActionHandler(this, 6));

    recyclerView = findViewById(R.id.recyclerView);

    swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);

    // Pull-to-refresh goes to a SearchListener with code 0, a different code from the error
    // listener (2) and the clear button (3).
    swipeRefreshLayout.setOnRefreshListener(new SearchListener(this, 0));

    prefManager = new AppPrefsHolder((Context) this);
    if (prefManager.getAmoledTheme()) {
      findViewById(R.id.appbarlayout)
          .setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
      findViewById(R.id.recyclerView)
          .setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
      setTheme(R.style.amoled_theme);
      Window window = getWindow();
      // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
      // this flag is added first.
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(
          ContextCompat.getColor(this, R.color.md_theme_dark_shadow));
    }
    // Dark status-bar icons are used only in light mode and from API 23 on; OR-ing keeps the flags
    // already set.
    if ((!prefManager.getNightMode()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      View decor = getWindow().getDecorView();
      decor.setSystemUiVisibility(
          decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // The first page is requested as soon as the screen is built, with no wait for user input.
    loadSearchResults(prefManager.getUsername(), searchTerm + searchTag);
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
    finish();
    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
  }

  @Override
  public final void onStart() {
    // onCreate always runs before onStart, so swipeRefreshLayout is set by now; this clears any
    // refresh spinner left showing.
    swipeRefreshLayout.setRefreshing(false);

    super.onStart();
  }
}
