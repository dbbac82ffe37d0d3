/*
 * Shows featured wallpapers in a two-column staggered grid. onCreateView reads the arguments and
 * builds the first-page request URL. It then either parses a JSON response cached in the
 * activity's preferences into Wallpaper objects for showWallpapers, or, when there is no cache,
 * calls fetchWallpapers to submit a request that uses the stored username as a bearer token.
 * FeaturedListCallbacks acts as the refresh listener and as both request callbacks, and
 * GridScrollListener is attached to the grid; both receive this fragment and can reach its public
 * fields.
 */
package com.obmelia.ai.wallpapers;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obmelia.ai.wallpapers.activity.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeaturedWallpaperListFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public WallpaperFragmentBinding binding;
    /**
     * Holds the raw catids argument, which is passed to the adapter and defaults to the literal
     * string "null".
     */
    public String categoryIds;
    public int fullTestingFlag;
    /**
     * Set to 1 in onCreateView and concatenated into requestUrl at that moment, so changing it
     * later does not alter requestUrl unless the URL is rebuilt.
     */
    public int currentPage;
    public String requestUrl;
    public ApiRequest request;
    public int reserved0;
    public int reserved1;
    public int reserved2;
    /**
     * Recreated empty in every onCreateView, so wallpapers parsed earlier never carry over between
     * view creations.
     */
    public ArrayList wallpapers;
    public AppPrefsHolder storage;
    public Boolean loadingFlag = Boolean.FALSE;

    /**
     * Returns true only when a ConnectivityManager exists and reports an active network that is
     * connected; a missing service or no active network gives false.
     */
    public static boolean isNetworkAvailable(FeaturedWallpaperListFragment fragment) {
        ConnectivityManager connectivityManager = (ConnectivityManager) fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast makes attaching to any host other than MainActivity throw ClassCastException,
        // and its result is not kept.
        MainActivity mainActivity = (MainActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        this.wallpapers = new ArrayList();
        this.storage = new AppPrefsHolder(getContext());
        this.binding = WallpaperFragmentBinding.inflate(getLayoutInflater());

        // getArguments() must be non-null or this throws; missing keys fall back to "null" and 1.
        this.categoryIds = getArguments().getString("catids", "null");
        this.fullTestingFlag = getArguments().getInt("testingFull", 1);

        this.currentPage = 1;

        this.requestUrl = ApiConfig.BASE_URL + "/Allwallpaper?featured=1&page=" + currentPage;

        binding.swipeRefresh.setOnRefreshListener(new FeaturedListCallbacks(this));

        // The loading view is shown first, and only the cache path hides it here.
        binding.loadingView.setVisibility(View.VISIBLE);

        // The cache is read from the activity's private preferences, not from storage.
        SharedPreferences prefs = getActivity().getPreferences(Context.MODE_PRIVATE);
        String cachedData = prefs.getString("cached_data_orf", null);
        
        // A null or empty cache string sends control to the network fetch instead.
        if (cachedData != null && !cachedData.isEmpty()) {
            try {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.errorView.setVisibility(View.GONE);
                binding.loadingView.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.GONE);
                JSONObject jsonObject = new JSONObject(cachedData);
                
                // A cached response with status "ok" and count 0 shows the empty view without
                // parsing anything else.
                if (jsonObject.has("status") && jsonObject.getString("status").equals("ok") && jsonObject.has("count") && jsonObject.getInt("count") == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.errorView.setVisibility(View.GONE);
                } else if (jsonObject.has("Wallpaper")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("Wallpaper");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject wallpaperObject = jsonArray.getJSONObject(i);
                        Wallpaper wallpaper = new Wallpaper();
                        // Each field is copied only if its key is present, so absent keys leave
                        // the Wallpaper's own defaults. The id and featured values must be
                        // integers in the JSON.
                        if (wallpaperObject.has("url")) {
                            wallpaper.url = wallpaperObject.getString("url");
                        }
                        if (wallpaperObject.has("id")) {
                            wallpaper.id = String.valueOf(wallpaperObject.getInt("id"));
                        }
                        if (wallpaperObject.has("thumb_url")) {
                            wallpaper.thumbUrl = wallpaperObject.getString("thumb_url");
                        }
                        if (wallpaperObject.has("title")) {
                            wallpaper.title = wallpaperObject.getString("title");
                        }
                        if (wallpaperObject.has("Category_name")) {
                            wallpaper.categoryName = wallpaperObject.getString("Category_name");
                        }
                        if (wallpaperObject.has("cat_id")) {
                            // cat_id holds a JSON array encoded as a string, and only its first
                            // element is used, so "[7,3]" gives categoryId "7". A malformed value
                            // is logged and leaves categoryId unset without stopping the loop.
                            String catId = wallpaperObject.getString("cat_id");
                            try {
                                JSONArray catIdArray = new JSONArray(catId);
                                if (catIdArray.length() > 0) {
                                    wallpaper.categoryId = String.valueOf(catIdArray.getInt(0));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (wallpaperObject.has("featured")) {
                            wallpaper.featured = String.valueOf(wallpaperObject.getInt("featured"));
                        }
                        wallpapers.add(wallpaper);
                    }
                    binding.swipeRefresh.setRefreshing(false);
                    showWallpapers(wallpapers);
                } else {
                    // Cached JSON that has neither an empty count nor a Wallpaper array is also
                    // shown as empty.
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.errorView.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                // Any other parse error abandons the rest of the cache. By then the grid has
                // already been made visible, and no network fetch follows.
                e.printStackTrace();
            }
        } else {
            fetchWallpapers(storage.getUsername());
        }
        return binding.root;
    }

    @Override
    public final void onStop() {
        // Stops the refresh spinner so that it does not stay showing after the fragment stops.
        binding.swipeRefresh.setRefreshing(false);
        super.onStop();
    }

    public final void showWallpapers(List wallpapers) {
        // A fresh adapter is built on each call over the given list, carrying the testing flag and
        // the category ids.
        WallpaperListAdapter adapter = new WallpaperListAdapter(getContext(), wallpapers, fullTestingFlag, categoryIds);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        this.binding.recyclerView.setLayoutManager(gridLayoutManager);
        this.binding.recyclerView.setHasFixedSize(true);
        this.binding.recyclerView.getRecycledViewPool().clear();
        this.binding.recyclerView.setAdapter(adapter);
        // The scroll listener shares this call's layout manager and adapter.
        this.binding.recyclerView.addOnScrollListener(new GridScrollListener(this, gridLayoutManager, adapter, 8));
        // Clearing the pool before and after attaching drops any views recycled under an earlier
        // adapter.
        this.binding.recyclerView.getRecycledViewPool().clear();
    }

    public final void fetchWallpapers(String token) {
        HashMap<String, String> headers = new HashMap<>();
        // Java string concatenation turns a null username into "Bearer null".
        headers.put("Authorization", "Bearer " + token);

        // The request uses the URL fixed in onCreateView, and a separate FeaturedListCallbacks
        // instance fills each of the two callback slots.
        this.request = new AuthenticatedGetRequest(this, 0, this.requestUrl, null,
                new FeaturedListCallbacks(this), new FeaturedListCallbacks(this), headers, 10);

        // The request goes to the queue obtained from DynamicHolder for the host activity, so
        // getActivity() must be non-null here.
        DynamicHolder.getInstance(getActivity()).submitRequest(this.request);
    }
}
