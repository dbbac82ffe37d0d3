package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The recent list of the home tab (/Allwallpaper?featured=0, with the user's bearer
 * token). The first page is kept under "cached_data_nr" in the activity's preferences and shown
 * from there while it is kept; later pages are added as the grid scrolls. Pull to refresh is
 * CallbackAdapter's, which reloads through PageLoadTask 6.
 */
public class RecentWallpaperListFragment extends Fragment implements ResultCallback, RequestListener {
    public WallpaperFragmentBinding binding;
    public ArrayList wallpapers;
    public int page;
    public boolean isLoading;
    public String categoryIds;
    public int fullFlag;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WallpaperFragmentBinding.inflate(inflater, container);
        wallpapers = new ArrayList<>();
        page = 1;
        categoryIds = getArguments().getString("catids", "null");
        fullFlag = getArguments().getInt("testingFull", 1);
        binding.swipeRefresh.setOnRefreshListener(new CallbackAdapter(this, 25));
        String cached = getActivity().getPreferences(Context.MODE_PRIVATE).getString("cached_data_nr", null);
        try {
            if (cached != null) {
                onResult(new JSONObject(cached));
                return binding.root;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loadFromNetwork();
        return binding.root;
    }

    @Override
    public final void onStop() {
        binding.swipeRefresh.setRefreshing(false);
        super.onStop();
    }

    /** Asks for the page the fragment is on. */
    public final void loadFromNetwork() {
        String url = ApiConfig.baseUrl + "/Allwallpaper?featured=0&page=" + page;
        DynamicHolder.getInstance(getContext()).submitRequest(new AuthenticatedGetRequest(this, 0, url, null, this, this, new AppPrefsHolder(getContext()).getUsername(), 6));
    }

    /**
     * Page 1 is kept and builds the grid; a later page is added to it. After an empty page no
     * further page is asked for.
     */
    @Override
    public void onResult(Object value) {
        binding.loadingView.setVisibility(View.GONE);
        binding.offlineView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        try {
            if (!WallpaperListListener.addWallpapers((JSONObject) value, wallpapers)) {
                binding.emptyView.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        isLoading = false;
        if (page > 1) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            return;
        }
        binding.emptyView.setVisibility(View.GONE);
        if (isAdded()) {
            getActivity().getPreferences(Context.MODE_PRIVATE).edit().putString("cached_data_nr", value.toString()).apply();
        }
        WallpaperListAdapter adapter = new WallpaperListAdapter(getContext(), wallpapers, fullFlag, categoryIds);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new GridScrollListener(this, layoutManager, adapter, 6));
    }

    @Override
    public void onError(VolleyError error) {
        binding.loadingView.setVisibility(View.GONE);
        isLoading = false;
        if (page == 1 && getContext() != null) {
            (PremiumWallpaperListFragment.isNetworkAvailable(this) ? binding.errorView : binding.offlineView).setVisibility(View.VISIBLE);
        }
    }
}
