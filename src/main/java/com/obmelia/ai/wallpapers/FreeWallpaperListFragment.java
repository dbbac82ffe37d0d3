/*
 * Shows a two-column staggered grid of free wallpapers. onCreateView sets up the binding, the
 * theme background and an adapter. It then looks for cached JSON in the activity's private
 * preferences. When none is stored it calls loadFromNetwork, which submits an ApiRequest for the
 * page URL. Otherwise it parses the cached JSON into Wallpaper objects and hands them to
 * displayWallpapers, which installs a fresh adapter, layout manager and scroll listener. onStop
 * turns off the swipe-refresh indicator.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FreeWallpaperListFragment extends Fragment {
    public static final int initialPage = 0;
    public WallpaperFragmentBinding binding;
    public AppPrefsHolder themeHelper;
    public int page;
    public boolean isLoading = false;
    public ArrayList wallpapers;
    public WallpaperListAdapter adapter;
    public StaggeredGridLayoutManager layoutManager;
    public int totalPages;
    public int lastPage;
    public String url;
    public ApiRequest request;
    public String categoryIds;
    public int fullFlag;

    @Override
    public final void onStop() {
        // Clearing the refresh state here means a refresh that is still running does not leave the
        // spinner showing once the fragment stops.
        binding.swipeRefreshLayout.setRefreshing(false);
        super.onStop();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WallpaperFragmentBinding.inflate(inflater, container);
        themeHelper = new AppPrefsHolder((Context) getActivity());
        page = 1;
        // The URL is built once with page 1; loadFromNetwork reads this field, so a later change
        // to page has no effect until url is rebuilt.
        url = ApiConfig.baseUrl + "/freewallpaper?page=" + page;
        Log.d("isgfiwej", ApiConfig.baseUrl);
        if (themeHelper.getAmoledTheme()) {
            ((RelativeLayout) binding.mainLayout).setBackgroundColor(getResources().getColor(R.color.md_theme_dark_shadow));
        }
        wallpapers = new ArrayList<>();
        // getArguments() must be non-null here or this throws; the defaults are the literal string
        // "null" and 1.
        categoryIds = getArguments().getString("catids", "null");
        fullFlag = getArguments().getInt("testingFull", 1);
        adapter = new WallpaperListAdapter(getContext(), wallpapers, fullFlag, categoryIds);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.getRecycledViewPool().clear();
        binding.recyclerView.setHasFixedSize(true);
        binding.swipeRefreshLayout.setOnRefreshListener(new CallbackAdapter(this, 24));
        String cachedJson = getActivity().getPreferences(Context.MODE_PRIVATE).getString("cached_data_nf", null);
        // A missing or empty cache goes straight to the network; only a non-empty string is
        // parsed.
        if (cachedJson == null || cachedJson.isEmpty()) {
            loadFromNetwork();
        } else {
            try {
                // These views are switched before parsing, so a JSONException still leaves the
                // recycler view visible and the loading view hidden.
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.loadingView.setVisibility(View.GONE);
                binding.errorView.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.GONE);
                JSONObject jsonObject = new JSONObject(cachedJson);
                // A cache such as {"status":"ok","count":0} shows the empty view. Any other JSON
                // must carry a "Wallpaper" array, or the JSONException is caught below and nothing
                // is displayed.
                if (jsonObject.has("status") && jsonObject.getString("status").equals("ok")
                        && jsonObject.has("count") && jsonObject.getInt("count") == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.loadingView.setVisibility(View.GONE);
                } else {
                    JSONArray wallpapersArray = jsonObject.getJSONArray("Wallpaper");
                    for (int i = 0; i < wallpapersArray.length(); i++) {
                        JSONObject wallpaperObj = wallpapersArray.getJSONObject(i);
                        Wallpaper wallpaper = new Wallpaper();
                        wallpaper.url = wallpaperObj.getString("url");
                        wallpaper.id = String.valueOf(wallpaperObj.getInt("id"));
                        wallpaper.thumbUrl = wallpaperObj.getString("thumb_url");
                        wallpaper.title = wallpaperObj.getString("title");
                        wallpaper.categoryName = wallpaperObj.getString("Category_name");
                        // cat_id holds a JSON array inside a string, for example "[7]", which
                        // gives categoryId "7". If it does not parse, categoryId stays unset but
                        // the wallpaper is still added.
                        String catIdStr = wallpaperObj.getString("cat_id");
                        try {
                            JSONArray catIdArray = new JSONArray(catIdStr);
                            wallpaper.categoryId = String.valueOf(catIdArray.getInt(0));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        wallpaper.featured = String.valueOf(wallpaperObj.getInt("featured"));
                        wallpapers.add(wallpaper);
                        // This runs once per item; with an empty array it never runs.
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                    // Replaces the adapter and layout manager set up earlier in this method with
                    // new ones that hold the parsed list.
                    displayWallpapers(wallpapers);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Added on both paths; displayWallpapers adds its own listener as well, so both stay
        // attached.
        binding.recyclerView.addOnScrollListener(new FavouriteButtonScrollListener(this, 2));
        return binding.root;
    }

    public final void loadFromNetwork() {
        // The request is kept in a field, and a separate RequestCallback bound to this fragment is
        // passed for each of the two callback arguments.
        request = new ApiRequest(0, url, null,
                new RequestCallback(this),
                new RequestCallback(this));
        DynamicHolder.getInstance(getActivity()).submitRequest(request);
    }

    public final void displayWallpapers(ArrayList wallpaperList) {
        // Each call builds a new adapter and layout manager and adds one more GridScrollListener,
        // so repeated calls leave earlier listeners attached.
        WallpaperListAdapter gridAdapter = new WallpaperListAdapter(getContext(), wallpaperList, fullFlag, categoryIds);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(gridAdapter);
        binding.recyclerView.getRecycledViewPool().clear();
        binding.recyclerView.addOnScrollListener(new GridScrollListener(this, gridLayoutManager, gridAdapter, 5));
    }
}
