/*
 * One instance can act as the refresh listener, the response callback and the error callback, and
 * each writes straight into the fragment's public fields and views. A refresh resets the page and
 * the cache and then fetches again. A response fills fragment.wallpapers, caches the reply and
 * shows the grid. An error hides the loading view and picks the error or offline view.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * First page, errors and pull to refresh of the featured list (FeaturedWallpaperListFragment,
 * /Allwallpaper?featured=1). The first page's reply is kept under "cached_data_orf" in the
 * activity's preferences; later pages go to WallpaperLoadCallback.
 */
public final class FeaturedListCallbacks implements SwipeRefreshLayout.OnRefreshListener, ResultCallback, RequestListener {
    public final FeaturedWallpaperListFragment fragment;

    public FeaturedListCallbacks(FeaturedWallpaperListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.currentPage = 1;
        fragment.loadingFlag = false;
        fragment.wallpapers.clear();
        // The cache must be cleared before fetching, because onCreateView shows a cached reply
        // instead of using the network.
        fragment.getActivity().getPreferences(Context.MODE_PRIVATE).edit().remove("cached_data_orf").apply();
        fragment.binding.recyclerView.setVisibility(View.GONE);
        fragment.binding.offlineView.setVisibility(View.GONE);
        fragment.binding.errorView.setVisibility(View.GONE);
        fragment.binding.emptyView.setVisibility(View.GONE);
        fragment.binding.loadingView.setVisibility(View.VISIBLE);
        fragment.fetchWallpapers(fragment.storage.getUsername());
        // The spinner stops at once, and the loading view shows progress instead.
        fragment.binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onResult(Object value) {
        fragment.binding.loadingView.setVisibility(View.GONE);
        fragment.binding.recyclerView.setVisibility(View.VISIBLE);
        try {
            // A false result shows the empty view and skips caching, so an empty reply is never
            // stored. A JSONException is only logged, and the reply is still cached and shown.
            if (!WallpaperListListener.addWallpapers((JSONObject) value, fragment.wallpapers)) {
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Skips the cache write when the fragment is no longer attached.
        if (fragment.isAdded()) {
            fragment.requireActivity().getPreferences(Context.MODE_PRIVATE).edit().putString("cached_data_orf", value.toString()).apply();
        }
        fragment.showWallpapers(fragment.wallpapers);
    }

    @Override
    public void onError(VolleyError error) {
        fragment.binding.loadingView.setVisibility(View.GONE);
        // Without an activity, only the loading view changes. Otherwise a connected network means
        // a server error, and no network means offline.
        if (fragment.getActivity() != null) {
            (FeaturedWallpaperListFragment.isNetworkAvailable(fragment) ? fragment.binding.errorView : fragment.binding.offlineView).setVisibility(View.VISIBLE);
        }
    }
}
