/*
 * Shows the home tab's all list. The fragment listens for its first-page request's answer and
 * error and for pull-to-refresh, and a cached first page goes through the same onResult as a fresh
 * answer. A first page that holds wallpapers is written back to the cache and bound to a new
 * two-column staggered grid. isLoading is shared with AllPageListener, which handles the later
 * pages.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The all list of the home tab (/Allwallpaper?featured=0). The first page is kept under
 * "cached_data" in the activity's preferences and shown from there while it is kept; later pages
 * come through PaginatedTask 11 and AllPageListener as the grid scrolls.
 */
public class AllWallpaperListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, ResultCallback, RequestListener {
    public WallpaperFragmentBinding binding;
    public ArrayList wallpapers;
    public ApiRequest request;
    public int page;
    /**
     * AllPageListener clears this after a later page that adds wallpapers or after an error.
     */
    public Boolean isLoading = false;
    public String categoryIds;
    public int fullTestingFlag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WallpaperFragmentBinding.inflate(inflater, container);
        wallpapers = new ArrayList<>();
        // Missing arguments default to the string "null" and to 1; the fragment needs an arguments
        // bundle, or this line throws.
        categoryIds = getArguments().getString("catids", "null");
        fullTestingFlag = getArguments().getInt("testingFull", 1);
        binding.swipeRefresh.setOnRefreshListener(this);
        String cached = requireActivity().getPreferences(Context.MODE_PRIVATE).getString("cached_data", null);
        try {
            // A cached page goes straight to onResult and no request is sent; unreadable cached
            // JSON falls through to a fresh load.
            if (cached != null) {
                onResult(new JSONObject(cached));
                return binding.root;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loadFirstPage();
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        binding.swipeRefresh.setRefreshing(false);
        super.onDestroyView();
    }

    public final void loadFirstPage() {
        page = 1;
        request = new ApiRequest(0, ApiConfig.baseUrl + "/Allwallpaper?featured=0&page=" + page, null, this, this);
        DynamicHolder.getInstance(requireContext()).submitRequest(request);
    }

    @Override
    public void onRefresh() {
        // The cache is removed before asking again, so onResult stores the new answer; the swipe
        // spinner is stopped at once and the loading view is shown in its place.
        isLoading = false;
        wallpapers.clear();
        requireActivity().getPreferences(Context.MODE_PRIVATE).edit().remove("cached_data").apply();
        binding.recyclerView.setVisibility(View.GONE);
        binding.offlineView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.VISIBLE);
        loadFirstPage();
        binding.swipeRefresh.setRefreshing(false);
    }

    /** The first page: kept, then put in a new grid that asks for the next pages. */
    @Override
    public void onResult(Object value) {
        binding.loadingView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        page = 1;
        try {
            // When addWallpapers reports false, the empty view is shown and nothing is cached or
            // bound.
            if (!WallpaperListListener.addWallpapers((JSONObject) value, wallpapers)) {
                binding.emptyView.setVisibility(View.VISIBLE);
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // isAdded guards requireActivity, which would throw for an answer that arrives after the
        // fragment is detached.
        if (isAdded()) {
            requireActivity().getPreferences(Context.MODE_PRIVATE).edit().putString("cached_data", value.toString()).apply();
        }
        WallpaperListAdapter adapter = new WallpaperListAdapter(getContext(), wallpapers, fullTestingFlag, categoryIds);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new GridScrollListener(this, layoutManager, adapter, 4));
    }

    @Override
    public void onError(VolleyError error) {
        binding.loadingView.setVisibility(View.GONE);
        // Skipped once the fragment is detached; otherwise the error view shows when a network is
        // available and the offline view when it is not.
        if (getContext() != null) {
            (PremiumWallpaperListFragment.isNetworkAvailable(this) ? binding.errorView : binding.offlineView).setVisibility(View.VISIBLE);
        }
    }
}
