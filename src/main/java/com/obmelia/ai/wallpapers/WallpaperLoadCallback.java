/*
 * Applies the featured-wallpaper network response to a FeaturedWallpaperListFragment, reached
 * through a WallpaperHolder that also holds the list adapter. On error it hides the progress and
 * error views, then shows either the error view or the offline view depending on connectivity. On
 * success it parses each wallpaper into the fragment's list and notifies the adapter.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WallpaperLoadCallback implements ResultCallback, RequestListener {
    public final WallpaperHolder holder;

    public WallpaperLoadCallback(WallpaperHolder wallpaperHolder) {
        this.holder = wallpaperHolder;
    }

    @Override
    public final void onError(com.android.volley.VolleyError error) {
        WallpaperHolder wallpaperHolder = holder;
        ((FeaturedWallpaperListFragment) wallpaperHolder.fragment).binding.errorView.setVisibility(View.GONE);
        ((FeaturedWallpaperListFragment) wallpaperHolder.fragment).binding.progressView.setVisibility(View.GONE);
        // The views are only updated while the fragment has an activity; a detached fragment keeps
        // both hidden.
        if (((FeaturedWallpaperListFragment) wallpaperHolder.fragment).getActivity() != null) {
            boolean networkAvailable = FeaturedWallpaperListFragment.isNetworkAvailable((FeaturedWallpaperListFragment) wallpaperHolder.fragment);
            WallpaperFragmentBinding binding = ((FeaturedWallpaperListFragment) wallpaperHolder.fragment).binding;
            (networkAvailable ? binding.errorView : binding.offlineView).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResult(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        WallpaperHolder wallpaperHolder = holder;
        try {
            ((FeaturedWallpaperListFragment) wallpaperHolder.fragment).binding.contentView.setVisibility(View.VISIBLE);
            ((FeaturedWallpaperListFragment) wallpaperHolder.fragment).binding.offlineView.setVisibility(View.GONE);
            ((FeaturedWallpaperListFragment) wallpaperHolder.fragment).binding.progressView.setVisibility(View.GONE);
            // Status ok with count 0 means there are no items: the footer is hidden and the method
            // returns without notifying the adapter.
            if (jSONObject.has("status") && jSONObject.getString("status").equals("ok") && jSONObject.has("count") && jSONObject.getInt("count") == 0) {
                ((FeaturedWallpaperListFragment) wallpaperHolder.fragment).binding.footerView.setVisibility(View.GONE);
                ((FeaturedWallpaperListFragment) wallpaperHolder.fragment).binding.offlineView.setVisibility(View.GONE);
                return;
            }
            // A missing Wallpaper array, or any required field missing below, ends in the catch,
            // which shows the progress view again. The adapter is still notified, so items added
            // before the failure are displayed.
            JSONArray jSONArray = jSONObject.getJSONArray("Wallpaper");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject item = jSONArray.getJSONObject(i);
                Wallpaper des = new Wallpaper();
                // url is optional, but id, thumb_url, title, Category_name, cat_id and featured
                // are required.
                if (item.has("url")) {
                    des.url = item.getString("url");
                }
                des.id = String.valueOf(item.getInt("id"));
                des.thumbUrl = item.getString("thumb_url");
                des.title = item.getString("title");
                des.categoryName = item.getString("Category_name");
                String catId = item.getString("cat_id");
                // cat_id holds a JSON array as a string, and its first element becomes the id; for
                // example, "[7,9]" gives "7". If that parse fails, categoryId is left unset but
                // the item is still added.
                try {
                    des.categoryId = String.valueOf(new JSONArray(catId).getInt(0));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                des.featured = String.valueOf(item.getInt("featured"));
                ((FeaturedWallpaperListFragment) wallpaperHolder.fragment).wallpapers.add(des);
                ((FeaturedWallpaperListFragment) wallpaperHolder.fragment).binding.swipeRefresh.setRefreshing(false);
            }
        } catch (JSONException e2) {
            ((FeaturedWallpaperListFragment) wallpaperHolder.fragment).binding.progressView.setVisibility(View.VISIBLE);
        }
        ((WallpaperListAdapter) wallpaperHolder.adapter).notifyDataSetChanged();
    }
}
