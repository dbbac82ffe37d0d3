/*
 * Fragment that loads one page of a desk category's wallpapers from the API and shows them in a
 * single-column grid. onCreateView reads the category, featured flag and display strings from the
 * arguments, inflates the binding, sets page to 1 and calls loadWallpapers. loadWallpapers builds
 * the URL from featuredFlag, categoryId and page and submits a request carrying an Authorization
 * header. WallpaperListCallback objects serve as both request listeners and the refresh listener.
 * setupGrid, isNetworkAvailable and fetchWithAuth are static helpers that take the fragment
 * explicitly and read its fields.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

public class DesktopRecentWallpapersFragment extends Fragment {
    public String categoryId;
    public int currentItems;
    public String deskCount;
    public String featuredFlag;
    public WallpaperFragmentBinding binding;
    public ApiRequest request;
    public String requestUrl;
    public String tagline;
    public int totalItems;
    public int totalPages;
    public ArrayList wallpapers;
    public String urlList;
    public AppPrefsHolder wallpaperHelper;
    public int page;
    public Boolean loading = Boolean.FALSE;

    /**
     * Builds a new adapter from list plus the fragment's urlList, tagline and deskCount, so
     * onCreateView must have run first. Each call adds one more scroll listener to the same
     * RecyclerView.
     */
    public static void setupGrid(DesktopRecentWallpapersFragment fragment, ArrayList list) {
        GridAdapter gridAdapter = new GridAdapter(fragment.getContext(), list, fragment.urlList, fragment.tagline, fragment.deskCount);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        fragment.binding.recyclerView.setLayoutManager(layoutManager);
        fragment.binding.recyclerView.setHasFixedSize(true);
        // Clearing the recycled view pool both before and after the adapter swap drops any cached
        // holders left from an earlier adapter.
        fragment.binding.recyclerView.getRecycledViewPool().clear();
        fragment.binding.recyclerView.setAdapter(gridAdapter);
        fragment.binding.recyclerView.addOnScrollListener(new EndlessScrollListener(fragment, layoutManager, gridAdapter, 3));
        fragment.binding.recyclerView.getRecycledViewPool().clear();
    }

    public static boolean isNetworkAvailable(DesktopRecentWallpapersFragment fragment) {
        // Returns false when the connectivity service is missing or no network is active.
        // requireActivity throws if the fragment is detached.
        ConnectivityManager connectivityManager = (ConnectivityManager) fragment.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo;
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } else {
            activeNetworkInfo = null;
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void fetchWithAuth(DesktopRecentWallpapersFragment fragment, GridAdapter gridAdapter, String token) {
        HashMap map = new HashMap();
        map.put("Authorization", "Bearer " + token);
        // Handler() binds to the calling thread's looper, so DelayedTask runs on that thread about
        // one second later, holding the Bearer header map.
        new Handler().postDelayed(new DelayedTask(10, fragment, gridAdapter, map), 1000L);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Bundle arguments = getArguments();
        // getArguments must be non-null. featuredFlag must also be non-null, because it is
        // compared with equals below.
        this.categoryId = arguments.getString("s");
        this.featuredFlag = arguments.getString("fd");
        this.urlList = arguments.getString("url_list");
        this.tagline = arguments.getString("tagline");
        this.deskCount = arguments.getString("desk_count");
        this.wallpapers = new ArrayList();
        this.wallpaperHelper = new AppPrefsHolder(getContext());
        WallpaperFragmentBinding inflatedBinding = WallpaperFragmentBinding.inflate(getLayoutInflater());
        this.binding = inflatedBinding;
        this.page = 1;
        this.requestUrl = ApiConfig.baseUrl + "/desk-categories/wallpapers?featured=1&desk_cat_id=" + this.categoryId + "&page=" + this.page;
        this.binding.swipeRefresh.setOnRefreshListener(new WallpaperListCallback(this));
        this.binding.progressView.setVisibility(View.VISIBLE);
        // Featured lists (flag "1") send the stored username as the bearer token. All others send
        // an empty token, which gives the header "Bearer ".
        loadWallpapers(this.featuredFlag.equals("1") ? this.wallpaperHelper.getUsername() : "");
        return inflatedBinding.root;
    }

    @Override
    public final void onPause() {
        // Clears any pull-to-refresh indicator before the fragment pauses.
        this.binding.swipeRefresh.setRefreshing(false);
        super.onPause();
    }

    public final void loadWallpapers(String token) {
        HashMap map = new HashMap();
        map.put("Authorization", "Bearer " + token);
        // The URL is rebuilt on every call from the current page field, so a caller that changes
        // page first fetches that page.
        this.requestUrl = ApiConfig.baseUrl + "/desk-categories/wallpapers?featured=" + this.featuredFlag + "&desk_cat_id=" + this.categoryId + "&page=" + this.page;
        this.request = new AuthenticatedGetRequest(this, 0, this.requestUrl, null, new WallpaperListCallback(this), new WallpaperListCallback(this), map, 7);
        // The request goes to the shared DynamicHolder instance. Both the success and error
        // listeners are WallpaperListCallback objects bound to this fragment.
        DynamicHolder.getInstance(getActivity()).submitRequest(this.request);
    }
}
