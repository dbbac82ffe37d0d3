package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The premium list of the home tab (/primwallpaper, with the user's bearer token so owned
 * wallpapers come unlocked). The first page goes to PremiumListResponseHandler, which keeps it under
 * "cached_data_opf" in the activity's preferences, and is shown from there while it is kept; this
 * fragment takes the later pages.
 */
public class PremiumWallpaperListFragment extends Fragment implements ResultCallback, RequestListener {
    public static int state;
    public WallpaperFragmentBinding binding;
    public ArrayList wallpapers;
    public AppPrefsHolder prefs;
    public String categoryIds;
    public int fullTestingFlag;
    public int page;
    public Boolean isLoading = false;

    /**
     * True only for an active, connected network.
     */
    public static boolean isNetworkAvailable(Fragment fragment) {
        NetworkInfo networkInfo = ((ConnectivityManager) fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WallpaperFragmentBinding.inflate(inflater, container);
        wallpapers = new ArrayList<>();
        prefs = new AppPrefsHolder(requireContext());
        categoryIds = getArguments().getString("catids", "null");
        fullTestingFlag = getArguments().getInt("testingFull", 1);
        page = 1;
        binding.swipeRefresh.setOnRefreshListener(new PremiumListResponseHandler(this));
        String cached = requireActivity().getPreferences(Context.MODE_PRIVATE).getString("cached_data_opf", null);
        try {
            if (cached != null) {
                new PremiumListResponseHandler(this).onResult(new JSONObject(cached));
                return binding.root;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loadWallpapers();
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        binding.swipeRefresh.setRefreshing(false);
        super.onDestroyView();
    }

    /**
     * Asks for the page the fragment is on: page 1 for PremiumListResponseHandler, a later one for
     * this fragment.
     */
    public final void loadWallpapers() {
        PremiumListResponseHandler handler = new PremiumListResponseHandler(this);
        String url = ApiConfig.BASE_URL + "/primwallpaper?page=" + page;
        DynamicHolder.getInstance(requireContext()).submitRequest(page == 1
                ? new AuthenticatedGetRequest(this, 0, url, null, handler, handler, prefs.getUsername(), 7)
                : new AuthenticatedGetRequest(this, 0, url, null, this, this, prefs.getUsername(), 7));
    }

    /**
     * Puts the list in the grid the first time, and refreshes the grid afterwards.
     */
    public final void showWallpapers(List list) {
        if (binding.recyclerView.getAdapter() == null) {
            WallpaperListAdapter adapter = new WallpaperListAdapter(getContext(), list, fullTestingFlag, categoryIds);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.addOnScrollListener(new GridScrollListener(this, layoutManager, adapter, 7));
        } else {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
        isLoading = false;
    }

    /** A later page: its wallpapers are added; after an empty page no further page is asked for. */
    @Override
    public void onResult(Object value) {
        try {
            if (WallpaperListListener.addWallpapers((JSONObject) value, wallpapers)) {
                showWallpapers(wallpapers);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        isLoading = false;
    }
}
