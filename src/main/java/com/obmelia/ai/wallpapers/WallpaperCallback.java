/*
 * Loads and shows the first page of a collection's premium wallpapers and handles pull to refresh
 * and request errors by writing the fragment's shared state: currentPage, loading, the wallpapers
 * list and the binding's views. A refresh resets that state and fetches again, a result fills the
 * list and rebuilds the grid, and an error chooses between the empty and offline views.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * First page, errors and pull to refresh of a collection's premium page
 * (CategoryWallpapersFragment, /primwallpaper). Later pages go to WallpaperLoadListener.
 */
public final class WallpaperCallback implements SwipeRefreshLayout.OnRefreshListener, ResultCallback, RequestListener {
    public final CategoryWallpapersFragment fragment;

    public WallpaperCallback(CategoryWallpapersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Paging restarts at page 1 and the loading flag is cleared before the list is emptied and
        // fetched again, so later pages are counted from the start.
        fragment.currentPage = 1;
        fragment.loading = false;
        fragment.wallpapers.clear();
        fragment.binding.loadingView.setVisibility(View.VISIBLE);
        fragment.fetchWallpapers(fragment.tokenStore.getUsername());
        // The pull spinner is hidden at once, and the loading view shown above marks progress
        // until onResult or onError hides it.
        fragment.binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResult(Object value) {
        fragment.binding.loadingView.setVisibility(View.GONE);
        try {
            // False means the reply added nothing, so the empty view shows and the grid is not
            // rebuilt. A JSONException is only printed, and the grid is still set up with whatever
            // was added.
            if (!WallpaperListListener.addWallpapers((JSONObject) value, fragment.wallpapers)) {
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        fragment.binding.emptyView.setVisibility(View.GONE);
        CategoryWallpapersFragment.setupRecyclerView(fragment, fragment.wallpapers);
    }

    @Override
    public void onError(VolleyError error) {
        fragment.binding.loadingView.setVisibility(View.GONE);
        // This is skipped once the fragment has no context. With a network the empty view shows,
        // and without one the offline view does.
        if (fragment.getContext() != null) {
            (CategoryWallpapersFragment.isNetworkAvailable(fragment) ? fragment.binding.emptyView : fragment.binding.offlineView).setVisibility(View.VISIBLE);
        }
    }
}
