package com.obmelia.ai.wallpapers;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * First page, errors and pull to refresh of a collection's free page (CategoryFreeWallpapersFragment,
 * /freewallpaper?cat_id=). Later pages go to CategoryPageListener.
 */
public final class WallpaperListListener implements SwipeRefreshLayout.OnRefreshListener, ResultCallback, RequestListener {
    public final CategoryFreeWallpapersFragment fragment;

    public WallpaperListListener(CategoryFreeWallpapersFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Adds the "Wallpaper" items of a mobile list reply to list. Returns false for the empty reply
     * {"status":"ok","count":0}. Only url is optional; cat_id is a JSON array in text, of which the
     * first id is kept.
     */
    public static boolean addWallpapers(JSONObject response, List list) throws JSONException {
        if (response.has("status") && response.getString("status").equals("ok") && response.has("count") && response.getInt("count") == 0) {
            return false;
        }
        JSONArray items = response.getJSONArray("Wallpaper");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            Wallpaper wallpaper = new Wallpaper();
            if (item.has("url")) {
                wallpaper.url = item.getString("url");
            }
            wallpaper.id = String.valueOf(item.getInt("id"));
            wallpaper.thumbUrl = item.getString("thumb_url");
            wallpaper.title = item.getString("title");
            wallpaper.categoryName = item.getString("Category_name");
            try {
                wallpaper.categoryId = String.valueOf(new JSONArray(item.getString("cat_id")).getInt(0));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            wallpaper.featured = String.valueOf(item.getInt("featured"));
            list.add(wallpaper);
        }
        return true;
    }

    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.isLoading = false;
        fragment.wallpapers.clear();
        fragment.binding.offlineView.setVisibility(View.GONE);
        fragment.binding.emptyView.setVisibility(View.GONE);
        fragment.binding.loadingView.setVisibility(View.VISIBLE);
        fragment.fetchPage();
        fragment.binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onResult(Object value) {
        fragment.binding.loadingView.setVisibility(View.GONE);
        fragment.binding.offlineView.setVisibility(View.GONE);
        try {
            if (!addWallpapers((JSONObject) value, fragment.wallpapers)) {
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        fragment.binding.emptyView.setVisibility(View.GONE);
        CategoryFreeWallpapersFragment.setupRecyclerView(fragment, fragment.wallpapers);
    }

    @Override
    public void onError(VolleyError error) {
        fragment.binding.loadingView.setVisibility(View.GONE);
        // Connected means the server failed: the empty state; otherwise the offline state.
        if (fragment.getContext() != null) {
            (PremiumWallpaperListFragment.isNetworkAvailable(fragment) ? fragment.binding.emptyView : fragment.binding.offlineView).setVisibility(View.VISIBLE);
        }
    }
}
