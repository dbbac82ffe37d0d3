/*
 * Turns a search response into Wallpaper items on the search activity and refreshes the holder's
 * adapter, or shows a not-found or offline view on error. Both callbacks reach the activity
 * through the WallpaperHolder's activity field, which must be an ActivitySearch. onResult appends
 * to that activity's items list.
 */
package com.obmelia.ai.wallpapers;

import android.view.View;

import com.obmelia.ai.wallpapers.activity.ActivitySearch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SearchResponseHandler implements ResultCallback, RequestListener {


    public final WallpaperHolder searchContext;

    public SearchResponseHandler(WallpaperHolder searchFragment) {
        this.searchContext = searchFragment;
    }

    @Override
    public final void onError(com.android.volley.VolleyError error) {
        ActivitySearch activitySearch = (ActivitySearch) searchContext.activity;
        activitySearch.findViewById(R.id.loading_ic).setVisibility(View.GONE);
        // When a network is available the failure is shown as not found, and otherwise as no
        // internet.
        boolean checkConn = ActivitySearch.isNetworkAvailable((ActivitySearch) searchContext.activity);
        ((ActivitySearch) searchContext.activity).findViewById(checkConn ? R.id.not_found : R.id.no_int).setVisibility(View.VISIBLE);
    }


    @Override
    public final void onResult(Object response) {
        // The cast happens outside the try, so a response that is not a JSONObject throws
        // ClassCastException.
        JSONObject searchMetaData = (JSONObject) response;
        try {
            ActivitySearch activitySearch = (ActivitySearch) searchContext.activity;
            activitySearch.findViewById(R.id.loading_ic).setVisibility(View.GONE);
            activitySearch.findViewById(R.id.no_int).setVisibility(View.GONE);
            activitySearch.findViewById(R.id.progress_bar).setVisibility(View.GONE);
            // An "ok" response with a zero count means nothing to show
            if (searchMetaData.has("status") && searchMetaData.getString("status").equals("ok")
                    && searchMetaData.has("count") && searchMetaData.getInt("count") == 0) {
                // Returning here skips notifyDataSetChanged and leaves the swipe refresh state
                // unchanged.
                return;
            }
            // A missing Wallpaper array or a missing required field jumps to the catch below,
            // which shows the loading icon again. Items added before the failure stay in the list,
            // and the adapter is still notified.
            JSONArray searchResults = searchMetaData.getJSONArray("Wallpaper");
            int i = 0;
            while (i < searchResults.length()) {
                JSONObject item = searchResults.getJSONObject(i);
                Wallpaper wallpaper = new Wallpaper();
                // Only url is optional; each of the other fields must be present.
                if (item.has("url")) {
                    wallpaper.url = item.getString("url");
                }
                wallpaper.id = String.valueOf(item.getInt("id"));
                wallpaper.thumbUrl = item.getString("thumb_url");
                wallpaper.title = item.getString("title");
                wallpaper.categoryName = item.getString("Category_name");
                // cat_id is a string holding a JSON array, and only its first element is kept:
                // "[12,40]" gives "12". If it does not parse, categoryId stays unset and the item is
                // still added.
                String catId = item.getString("cat_id");
                try {
                    JSONArray catIds = new JSONArray(catId);
                    wallpaper.categoryId = String.valueOf(catIds.getInt(0));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                wallpaper.featured = String.valueOf(item.getInt("featured"));
                activitySearch.items.add(wallpaper);
                // Refreshing is stopped once per item, so an empty array leaves the refresh state
                // as it was.
                activitySearch.swipeRefreshLayout.setRefreshing(false);
                i++;
            }
        } catch (JSONException e) {
            ((ActivitySearch) searchContext.activity).findViewById(R.id.loading_ic).setVisibility(View.VISIBLE);
        }
        ((WallpaperListAdapter) searchContext.adapter).notifyDataSetChanged();
    }
}
