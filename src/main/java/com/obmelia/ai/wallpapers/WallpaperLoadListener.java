/*
 * Handles the outcome of a wallpaper list request for a CategoryWallpapersFragment reached through
 * a DelayedRunnable. On error, it hides the failure and error views, then shows the failure or
 * offline layout depending on network availability. On success, it parses the "Wallpaper" JSON
 * array into Wallpaper objects, appends them to the fragment's wallpapers list, and notifies the
 * adapter. Both paths write directly to the fragment's view binding.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WallpaperLoadListener implements ResultCallback, RequestListener {
    /**
     * Carries the fragment and adapter that both callbacks update; the casts below assume those
     * types.
     */
    public final DelayedRunnable target;

    public WallpaperLoadListener(DelayedRunnable delayedRunnable) {
        this.target = delayedRunnable;
    }

    @Override
    public final void onError(com.android.volley.VolleyError loadState) {
        DelayedRunnable delayedRunnable = this.target;
        ((CategoryWallpapersFragment) delayedRunnable.fragment).binding.failureLayout.setVisibility(View.GONE);
        ((CategoryWallpapersFragment) delayedRunnable.fragment).binding.errorLayout.setVisibility(View.GONE);
        // When the fragment has no context, for example while it is not attached, no layout is
        // shown; the two hidden ones stay hidden.
        if (((CategoryWallpapersFragment) delayedRunnable.fragment).getContext() != null) {
            // With a connection the request itself failed, so the failure layout is shown; without
            // one, the offline layout is shown.
            boolean connected = CategoryWallpapersFragment.isNetworkAvailable((CategoryWallpapersFragment) delayedRunnable.fragment);
            WallpaperFragmentBinding binding = ((CategoryWallpapersFragment) delayedRunnable.fragment).binding;
            (connected ? binding.failureLayout : binding.offlineLayout).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResult(Object obj) {
        // The cast assumes the callback result is a JSONObject.
        JSONObject response = (JSONObject) obj;
        DelayedRunnable delayedRunnable = this.target;
        try {
            ((CategoryWallpapersFragment) delayedRunnable.fragment).binding.contentView.setVisibility(View.VISIBLE);
            ((CategoryWallpapersFragment) delayedRunnable.fragment).binding.offlineLayout.setVisibility(View.GONE);
            ((CategoryWallpapersFragment) delayedRunnable.fragment).binding.errorLayout.setVisibility(View.GONE);
            // An "ok" status with count 0 means no wallpapers. The loading and offline views are
            // hidden, and the return skips notifyDataSetChanged and leaves the refresh indicator
            // as it was.
            if (response.has("status") && response.getString("status").equals("ok") && response.has("count") && response.getInt("count") == 0) {
                ((CategoryWallpapersFragment) delayedRunnable.fragment).binding.loadingView.setVisibility(View.GONE);
                ((CategoryWallpapersFragment) delayedRunnable.fragment).binding.offlineLayout.setVisibility(View.GONE);
                return;
            }
            // A missing "Wallpaper" array or a bad item throws JSONException, which shows the
            // error layout; items already appended stay, and the adapter is still notified after
            // the catch.
            JSONArray items = response.getJSONArray("Wallpaper");
            // setRefreshing(false) runs once per item, so it only takes effect when the array has
            // at least one entry.
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                Wallpaper wallpaper = new Wallpaper();
                // Only url is optional; a missing id, thumb_url, title, Category_name, cat_id or
                // featured aborts the rest of the array.
                if (item.has("url")) {
                    wallpaper.url = item.getString("url");
                }
                wallpaper.id = String.valueOf(item.getInt("id"));
                wallpaper.thumbUrl = item.getString("thumb_url");
                wallpaper.title = item.getString("title");
                wallpaper.categoryName = item.getString("Category_name");
                // cat_id holds JSON array text, and only its first id is kept; for example "[7,3]"
                // gives "7".
                String string = item.getString("cat_id");
                try {
                    JSONArray categoryIds = new JSONArray(string);
                    wallpaper.categoryId = String.valueOf(categoryIds.getInt(0));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // featured is read as a number and stored in string form, so 1 becomes "1".
                wallpaper.featured = String.valueOf(item.getInt("featured"));
                ((CategoryWallpapersFragment) delayedRunnable.fragment).wallpapers.add(wallpaper);
                ((CategoryWallpapersFragment) delayedRunnable.fragment).binding.swipeRefresh.setRefreshing(false);
            }
        } catch (JSONException e) {
            ((CategoryWallpapersFragment) delayedRunnable.fragment).binding.errorLayout.setVisibility(View.VISIBLE);
        }
        ((WallpaperListAdapter) delayedRunnable.adapter).notifyDataSetChanged();
    }
}
