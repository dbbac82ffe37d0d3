/*
 * Shows a paged, single-column grid of random desk wallpapers for one category, fetched from the
 * API with a bearer Authorization header. onCreateView reads the category, featured flag and
 * display strings from the arguments, sets page to 1 and starts the first request. The featured
 * flag decides whether the stored username or an empty string becomes the token. Responses and
 * swipe refreshes go to WallpapersLoadListener, and bindWallpapers installs the adapter plus a
 * GridScrollListener. State lives in public fields that the static helpers reach through their
 * fragment argument.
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

public class DesktopRandomWallpapersFragment extends Fragment {
    /**
     * Taken from the "s" argument and sent as desk_cat_id.
     */
    public String categoryId;
    /**
     * A value of "1" sends the stored username as the bearer token; any other value sends an empty
     * token.
     */
    public String featured;
    public String deskCount;
    public String urlList;
    public String tagline;
    public ArrayList wallpapers;
    public AppPrefsHolder prefs;
    public FragmentBinding binding;
    /**
     * Starts at 1 in onCreateView; loadWallpapers reads it each time it rebuilds url, so setting
     * it before a call selects the page.
     */
    public int page;
    public String url;
    public ApiRequest request;
    public Boolean loading = Boolean.FALSE;
    public int visibleItemCount, totalItemCount, pastVisibleItems;

    /**
     * Builds a fresh GridAdapter over arrayList with the fragment's display strings and places it
     * in a one-column vertical staggered grid; clearing the recycled view pool before and after
     * setAdapter drops holders made for any earlier adapter.
     */
    public static void bindWallpapers(DesktopRandomWallpapersFragment fragment, ArrayList arrayList) {
        GridAdapter gridAdapter = new GridAdapter(fragment.getContext(), arrayList, fragment.urlList, fragment.tagline, fragment.deskCount);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        fragment.binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        fragment.binding.recyclerView.setHasFixedSize(true);
        fragment.binding.recyclerView.getRecycledViewPool().clear();
        fragment.binding.recyclerView.setAdapter(gridAdapter);
        fragment.binding.recyclerView.addOnScrollListener(new GridScrollListener(fragment, staggeredGridLayoutManager, gridAdapter, 2));
        fragment.binding.recyclerView.getRecycledViewPool().clear();
    }

    /**
     * True only when a ConnectivityManager exists and its active network reports connected; no
     * active network gives false.
     */
    public static boolean isNetworkAvailable(DesktopRandomWallpapersFragment fragment) {
        NetworkInfo networkInfo;
        ConnectivityManager connectivityManager = (ConnectivityManager) fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } else {
            networkInfo = null;
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    // Runs the next page request after a one second delay.
    public static void loadMoreDelayed(DesktopRandomWallpapersFragment fragment, GridAdapter gridAdapter, String token) {
        // The header uses the same Bearer format as loadWallpapers.
        HashMap hashMap = new HashMap();
        hashMap.put("Authorization", "Bearer " + token);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread; DelayedRunnable receives 9, the fragment, the adapter
        // and the headers.
        new Handler().postDelayed(new DelayedRunnable(9, fragment, gridAdapter, hashMap), 1000L);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Bundle arguments = getArguments();
        this.categoryId = arguments.getString("s");
        this.featured = arguments.getString("fd");
        this.urlList = arguments.getString("url_list");
        this.tagline = arguments.getString("tagline");
        this.deskCount = arguments.getString("desk_count");
        this.wallpapers = new ArrayList();
        this.prefs = new AppPrefsHolder(getContext());
        // The binding is kept in a field because bindWallpapers and onPause reach the views
        // through it.
        FragmentBinding inflated = FragmentBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        this.page = 1;
        // Example: featured "1", category "5" and page 1 give BASE_URL +
        // "/desk-categories/Randomwalls?featured=1&desk_cat_id=5&page=1".
        this.url = ApiConfig.BASE_URL + "/desk-categories/Randomwalls?featured=" + this.featured + "&desk_cat_id=" + this.categoryId + "&page=" + this.page;
        this.binding.swipeRefreshLayout.setOnRefreshListener(new WallpapersLoadListener(this));
        // Shown before the first request is submitted.
        this.binding.loadingView.setVisibility(View.VISIBLE);
        if (this.featured.equals("1")) {
            loadWallpapers(this.prefs.getUsername());
        } else {
            loadWallpapers("");
        }
        return inflated.root;
    }

    @Override
    public final void onPause() {
        // Clears the refresh spinner before the fragment pauses.
        this.binding.swipeRefreshLayout.setRefreshing(false);
        super.onPause();
    }

    /**
     * Rebuilds url from the current featured, categoryId and page, then queues a request with
     * method code 0 whose success and error callbacks are both WallpapersLoadListener instances;
     * it is kept in request and submitted through the DynamicHolder instance for the activity.
     */
    public final void loadWallpapers(String token) {
        HashMap hashMap = new HashMap();
        hashMap.put("Authorization", "Bearer " + token);
        this.url = ApiConfig.BASE_URL + "/desk-categories/Randomwalls?featured=" + this.featured + "&desk_cat_id=" + this.categoryId + "&page=" + this.page;
        this.request = new AuthenticatedGetRequest(this, 0, this.url, null, new WallpapersLoadListener(this), new WallpapersLoadListener(this), hashMap, 6);
        DynamicHolder.getInstance(getActivity()).submitRequest(this.request);
    }
}
