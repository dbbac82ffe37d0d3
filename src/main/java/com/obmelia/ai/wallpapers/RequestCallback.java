/*
 * Shows the free list's first page by revealing the grid and adding the reply's wallpapers to the
 * fragment's list. It then stores the raw reply and passes the list to displayWallpapers. On a
 * failure it shows the error view when a network is up, or the offline view when none is.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.view.View;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * First page and errors of the free list (FreeWallpaperListFragment, /freewallpaper). The reply is
 * kept under "cached_data_nf" in the activity's preferences; later pages go to FreePageListener.
 */
public final class RequestCallback implements ResultCallback, RequestListener {
    public final FreeWallpaperListFragment fragment;

    public RequestCallback(FreeWallpaperListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object value) {
        fragment.binding.loadingView.setVisibility(View.GONE);
        fragment.binding.errorView.setVisibility(View.GONE);
        fragment.binding.emptyView.setVisibility(View.GONE);
        fragment.binding.recyclerView.setVisibility(View.VISIBLE);
        try {
            // An empty page shows the empty view and returns before isLoading is reset or the
            // reply is cached.
            if (!WallpaperListListener.addWallpapers((JSONObject) value, fragment.wallpapers)) {
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            }
        } catch (JSONException e) {
            // A JSON error is only logged, and the reply is still cached and displayed.
            e.printStackTrace();
        }
        fragment.isLoading = false;
        // isAdded guards getActivity, which returns null once the fragment is detached.
        if (fragment.isAdded()) {
            fragment.getActivity().getPreferences(Context.MODE_PRIVATE).edit().putString("cached_data_nf", value.toString()).apply();
        }
        fragment.displayWallpapers(fragment.wallpapers);
    }

    @Override
    public void onError(VolleyError error) {
        fragment.binding.loadingView.setVisibility(View.GONE);
        // isNetworkAvailable calls requireContext, which would throw on a detached fragment.
        if (fragment.getContext() != null) {
            (PremiumWallpaperListFragment.isNetworkAvailable(fragment) ? fragment.binding.errorView : fragment.binding.offlineView).setVisibility(View.VISIBLE);
        }
    }
}
